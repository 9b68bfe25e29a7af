package app.webview

import android.webkit.WebView
import android.webkit.WebViewClient

/** The chart page's client: once the page has loaded, its chart is drawn from the card's Chart.js configuration [json]. */
class ChartWebViewClient(private val json: String) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        view.evaluateJavascript("renderChart($json)", null)
    }
}
