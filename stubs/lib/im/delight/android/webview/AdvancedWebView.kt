// Stand-in for AdvancedWebView (im.delight.android.webview), which no registry serves; the app
// uses it only as a WebView in its layouts.
package im.delight.android.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class AdvancedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
