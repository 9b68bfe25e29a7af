package app.chat2

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ai.x.grok.GrokApplication
import app.dispatch.TaggedAction
import app.webview.ChartWebViewClient
import app.webview.WebViewPool
import environment.GrokEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Where a chart card's page comes from: its path on the host of the app's environment (see [chartPage]). */
const val CHART_PAGE = "https://artifacts.chart.example/chartjs"

/** [CHART_PAGE] on the host of the app's environment, as the app's other placeholder hosts go (UserComponentProvider). */
private fun chartPage(context: Context): String {
    val server = ((context.applicationContext as GrokApplication).appComponent.grokEnvironment.get() as GrokEnvironment).stateHolder.state.value.config.host.toHttpUrl()
    return CHART_PAGE.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
}

/** The app's pool of chart WebViews (built on first use, over the application's context). */
private var chartViews: WebViewPool? = null

private fun pool(context: Context): WebViewPool =
    chartViews ?: WebViewPool(context.applicationContext).also { chartViews = it }

/**
 * A chart card of an answer, keyed by its card id [key]: a WebView lent by the app's [WebViewPool] while the card
 * shows (given back through [CleanupAction] kind 0), set up as the chart bridge builds it. The view stays transparent
 * until the page tells [ChartEventHandler] (its "chartHandler") that its chart is there; [ChartWebViewClient] hands
 * the page the card's Chart.js configuration [json] once it has loaded.
 */
@Composable
fun ChartCard(key: String, json: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val views = remember { pool(context) }
    val web = remember(key) { views.acquire(key, context) }
    DisposableEffect(web) {
        val cleanup = CleanupAction(views, key, web, 0)
        onDispose { cleanup.dispose() }
    }
    androidx.compose.runtime.key(web) {
        AndroidView(factory = { chartView(web, json) }, modifier = modifier.fillMaxWidth().height(240.dp))
    }
}

/** [web] made ready for the chart of [json]: transparent, JavaScript on, the chart bridge added, the chart page loading. */
private fun chartView(web: WebView, json: String): WebView {
    web.alpha = 0f
    web.layoutParams = ViewGroup.LayoutParams(-1, -1)
    web.setBackgroundColor(0)
    web.settings.javaScriptEnabled = true
    // The interface is added before the page loads: a page sees only the interfaces added before it.
    web.addJavascriptInterface(ChartEventHandler(TaggedAction(4, web, { web.alpha = 1f })), "chartHandler")
    web.webViewClient = ChartWebViewClient(json)
    web.loadUrl(chartPage(web.context))
    return web
}
