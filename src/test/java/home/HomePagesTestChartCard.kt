package home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import apiserver.ApiServer
import app.chat2.ChartEventHandler
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A chart answer draws its chart card: a WebView on the chart page, which the stand-in server serves from the
 * environment's host (a page that loads the served Chart.js and draws the configuration that it is handed), with the
 * chart bridge, handed the chart's configuration once the page loads, and shown once the page reports its chart.
 * Robolectric's WebView runs no page: the test fetches the page that the card loads, and Chart.js that it names.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestChartCard {
    @Test
    fun chartAnswerDrawsItsCard() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            page.ask("draw a chart of 3 5 8")
            fun find(view: View): WebView? = view as? WebView
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
            var web: WebView? = null
            page.waitUntil("the chart card") { find(page.activity.window.decorView)?.also { web = it } != null }
            val chart = shadowOf(web!!)
            val url = chart.lastLoadedUrl
            assertEquals(server.environmentConfig().host + "chartjs", url)
            assertEquals(0f, web!!.alpha)
            val http = server.grpcHttpClient(OkHttpClient())
            val html = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
            assertTrue(html, "new Chart(" in html && "function renderChart(config)" in html && "chartHandler.handleEvent" in html)
            val script = Regex("<script src=\"([^\"]+)\"").find(html)!!.groupValues[1]
            val chartJs = http.newCall(Request.Builder().url(url.toHttpUrl().resolve(script)!!).build()).execute().use { it.body!!.string() }
            assertTrue(chartJs.take(200), chartJs.startsWith("/*!") && "Chart.js v" in chartJs.take(200))

            web!!.webViewClient.onPageFinished(web!!, url)
            assertTrue(chart.lastEvaluatedJavascript, chart.lastEvaluatedJavascript.startsWith("renderChart(") &&
                Regex("\"data\":\\[3(\\.0)?,5(\\.0)?,8(\\.0)?\\]").containsMatchIn(chart.lastEvaluatedJavascript))
            (chart.getJavascriptInterface("chartHandler") as ChartEventHandler).handleEvent("{\"type\":\"chart_image\"}")
            page.waitUntil("the chart shown") { web!!.alpha == 1f }
        } finally {
            server.shutdown()
        }
    }
}
