/*
 * Asks for a chart so the conversation shows a chart WebView, then reads the URL that WebView last
 * loaded. It fetches that page, and the script the page references, with plain HttpURLConnection.
 * The page must contain its renderChart function, and the script must show a Chart.js banner in
 * its first 200 characters.
 */
package home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import apiserver.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chart card's page, at the environment's address, answers a plain HTTP/1.1 request (as a WebView asks): the page,
 * and Chart.js at the address that the page names.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestChartPlainHttp {
    @Test
    fun chartPageAndChartJsOverHttp1() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            page.ask("draw a chart of 3 5 8")
            // Depth-first search of the view tree for the first WebView, visiting children in
            // index order.
            fun find(view: View): WebView? = view as? WebView
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
            var web: WebView? = null
            page.waitUntil("the chart card") { find(page.activity.window.decorView)?.also { web = it } != null }
            val url = URL(shadowOf(web!!).lastLoadedUrl)
            // Reads the whole body as UTF-8 and always disconnects. An error status makes
            // inputStream throw, which fails the test.
            fun get(address: URL): String = (address.openConnection() as HttpURLConnection).run {
                try { inputStream.readBytes().decodeToString() } finally { disconnect() }
            }
            val html = get(url)
            assertTrue(html, "function renderChart(config)" in html)
            val script = Regex("<script src=\"([^\"]+)\"").find(html)!!.groupValues[1]
            // URL(url, script) resolves the src against the page's address, so a relative path
            // works.
            val chartJs = get(URL(url, script))
            assertTrue(chartJs.take(200), "Chart.js v" in chartJs.take(200))
        } finally {
            server.shutdown()
        }
    }
}
