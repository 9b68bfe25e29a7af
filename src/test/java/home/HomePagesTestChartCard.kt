package home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import apiserver.ApiServer
import app.chat2.CHART_PAGE
import app.chat2.ChartEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A chart answer draws its chart card: a WebView on the chart page with the chart bridge, handed the chart's
 * configuration once the page loads, and shown once the page reports its chart.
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
            assertEquals(CHART_PAGE, chart.lastLoadedUrl)
            assertEquals(0f, web!!.alpha)

            web!!.webViewClient.onPageFinished(web!!, CHART_PAGE)
            assertTrue(chart.lastEvaluatedJavascript, chart.lastEvaluatedJavascript.startsWith("renderChart(") && chart.lastEvaluatedJavascript.contains("draw a chart of 3 5 8"))
            (chart.getJavascriptInterface("chartHandler") as ChartEventHandler).handleEvent("{\"type\":\"chart_image\"}")
            page.waitUntil("the chart shown") { web!!.alpha == 1f }
        } finally {
            server.shutdown()
        }
    }
}
