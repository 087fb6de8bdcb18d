/*
 * Shows an article in a WebView by loading the "content" string extra from the launching intent as
 * a URL. The toolbar has an empty title, and its back action finishes the activity.
 */
package com.store.shopifydemostore.ui.blog

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.store.R
import com.store.databinding.ActivityViewArticleBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor

class ViewArticleActivity : BaseActivity() {

    private lateinit var binding: ActivityViewArticleBinding
    private var webContent: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_article)

        webContent = intent.getStringExtra("content")

        val mToolbar = binding.toolbar.toolbar
        setToolbarColor(this, mToolbar, "") {
            finish()
        }

        // The !! makes the activity throw if it was started without a "content" extra.
        binding.webViewArticle.loadUrl(webContent!!)
        // Overview mode zooms the loaded page out so that its width fits the screen.
        binding.webViewArticle.settings.loadWithOverviewMode = true
        binding.webViewArticle.settings.javaScriptEnabled = true

    }
}
