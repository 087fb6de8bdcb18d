/*
 * Shows a web page in a WebView whose source depends on the title extra: "Reviews" loads the
 * shop's reviews page for the product handle, and any other title loads the url extra. JavaScript
 * is enabled before loading. Each path installs a WebViewClient whose onPageFinished hides the
 * progress indicator and makes the WebView visible. The reviews path also runs a script that hides
 * inventory quantity elements on the page.
 */
package com.store.shopifydemostore.ui.add_product_review

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.store.R
import com.store.databinding.ActivityReviewWebViewBinding
import com.store.shopifydemostore.graphql_helper.StoreProperties
import com.store.shopifydemostore.utils.isNetworkConnected
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor

class ReviewWebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReviewWebViewBinding
    /**
     * Filled from intent extras in onCreate; each may be null when the launching intent omits that
     * extra.
     */
    private var url: String? = ""
    private var productHandle: String? = ""
    private var title: String? = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_web_view)
        url = intent.getStringExtra("url")
        productHandle = intent.getStringExtra("product_handle")
        title = intent.getStringExtra("title")
        val toolbar = binding.toolbar.toolbar
        // A null title shows as an empty toolbar title, and the navigation action closes the
        // activity.
        setToolbarColor(this@ReviewWebViewActivity, toolbar, title.orEmpty()) { finish() }
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // With a null title nothing is loaded and neither visibility is changed.
        if (title != null) {
            if (title == "Reviews") {
                if (productHandle != null) {
                    // When offline or without a product handle, no page loads and no client is
                    // set.
                    if (isNetworkConnected(this)) {
                        binding.webView.loadUrl("https://" + StoreProperties.shopDomain + "/pages/load-reviews/" + productHandle)
                        val o: WebViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView, url: String?) {
                                super.onPageFinished(view, url)
                                binding.progressIndicator.visibility = View.GONE
                                binding.webView.visibility = View.VISIBLE
                                // Hide the inventory quantity element on the loaded reviews page
                                binding.webView.evaluateJavascript(
                                    "\$(\".inventory_qty\").hide();\n"
                                ) { value -> }
                            }
                        }
                        // Without this client the progress indicator would stay and the WebView
                        // would never be made visible.
                        binding.webView.webViewClient = o
                    }
                }
            } else {
                if (url != null) {
                    // The enclosing null check keeps the !! from throwing, since nothing reassigns
                    // url between them.
                    binding.webView.loadUrl(url!!)
                    val o: WebViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String?) {
                            super.onPageFinished(view, url)
                            binding.progressIndicator.visibility = View.GONE
                            binding.webView.visibility = View.VISIBLE
                        }
                    }
                    binding.webView.webViewClient = o
                }
            }
        }
    }
}
