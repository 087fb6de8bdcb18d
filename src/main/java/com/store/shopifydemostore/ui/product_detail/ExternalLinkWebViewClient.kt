package com.store.shopifydemostore.ui.product_detail

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Ref

/**
 * The holder is read on every non-web link, so the caller can change its element after
 * construction.
 */
class ExternalLinkWebViewClient(private val urlString: Ref.ObjectRef<String>) :
    WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null URL is treated like a web link and left to the WebView.
        return if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            // Let the WebView load HTTP/HTTPS links itself
            false
        } else {
            // Other URL schemes are handed to an external app
            urlString.element = url
            try {
                val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString.element))
                view!!.context.startActivity(linkIntent)
            } catch (Ex: Exception) {
                // this avoids breaking the webView even if the external link is not recognized
            }
            // Returns true even when no app could open the link, so the WebView never tries to
            // load it.
            true
        }
    }
}
