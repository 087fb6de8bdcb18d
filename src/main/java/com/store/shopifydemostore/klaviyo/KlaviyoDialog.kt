/*
 * Shows a rounded dialog whose WebView renders an inline HTML page that pulls in a remote script
 * and an empty form container for that script to fill. The caller supplies only a Context, and
 * each showDialog call builds a new Dialog.
 */
package com.store.shopifydemostore.klaviyo

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.store.R

class KlaviyoDialog (private val context: Context) {

    fun showDialog() {
        val dialog = Dialog(context, R.style.MaterialDialog_rounded)
        dialog.setContentView(R.layout.dialog_klaviyo)
        val webview = dialog.findViewById<WebView>(R.id.webView)
        webview.loadData(
            "<!DOCTYPE html><html><body>" +
                    "<script async type='text/javascript' " +
                    "src='https://static.klaviyo.com/onsite/js/klaviyo.js?" +
                    "company_id=YOUR_KLAVIYO_COMPANY_ID'></script>" +
                    "<div class='klaviyo-form-WqRR8T'></div>" +
                    "</body></html>",
            "text/html", "UTF-8"
        )
        webview.settings.javaScriptEnabled = true
        dialog.show()
        // Widens the dialog to the parent's full width while its height follows the content; the
        // !! throws if the dialog has no window.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
