package com.store.shopifydemostore.rivo

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.store.R
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.graphql_helper.StoreProperties

/**
 * The rewards page, opened with the customer's multipass token ("mtoken"): the store's multipass
 * login signs the customer in and goes on to the page the token names.
 */
class RivoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rivo)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        (findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).addView(webView)
        webView.loadUrl("https://${StoreProperties.shopDomain}/account/login/multipass/${intent.getStringExtra("mtoken")}")
    }
}
