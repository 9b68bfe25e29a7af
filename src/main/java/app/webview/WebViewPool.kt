package app.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebView

/**
 * Lends WebViews (for chart cards) to screens: each lent view is held under the key of the screen
 * that holds it, and at most one returned view is kept idle for reuse.
 */
class WebViewPool(val appContext: Context) {
    val activeKeys = HashMap<WebView, String>()
    val idleWebViews = ArrayDeque<WebView>()

    /** A WebView for [key], shown in [screenContext]: an idle one when there is one, else a new one. */
    fun acquire(key: String, screenContext: Context): WebView {
        val view = idleWebViews.removeFirstOrNull() ?: WebView(MutableContextWrapper(appContext))
        (view.context as MutableContextWrapper).baseContext = screenContext
        activeKeys[view] = key
        return view
    }
}
