// Stand-in for the backend's chart page (the chart cards' WebView page) and the Chart.js package that it serves.
package apiserver

import java.util.Properties
import okhttp3.Headers.Companion.headersOf

/**
 * The chart page ([PATH]): it loads Chart.js from the served webjar (org.webjars.npm:chart.js, under /webjars/), and its
 * `renderChart(config)`, which the card's client calls with the card's Chart.js configuration, draws that chart on its
 * canvas and then tells the card's `chartHandler` that the chart is there (a `chart_image` event with the drawn image);
 * a chart that fails to draw is reported as `on_fail`.
 */
internal object ChartPage {
    const val PATH = "/chartjs"
    private const val WEBJARS = "META-INF/resources/webjars/"
    private val loader = ChartPage::class.java.classLoader

    /** The reply to [path]: the chart page, or else a file of a webjar on the class path (under /webjars/). */
    fun reply(path: String): Reply = when (path) {
        PATH -> html(page())
        else -> loader.getResource(WEBJARS + path.removePrefix("/webjars/"))?.readBytes()
            ?.let { Reply(headers = headersOf("content-type", if (path.endsWith(".js")) "text/javascript" else "application/octet-stream"), parts = listOf(it)) }
            ?: Reply(code = 404)
    }

    /** The served Chart.js version, as its webjar names it. */
    private val version: String by lazy {
        Properties().apply { loader.getResourceAsStream("META-INF/maven/org.webjars.npm/chart.js/pom.properties")!!.use(::load) }
            .getProperty("version")
    }

    private fun page() = """
        <!DOCTYPE html>
        <html><head><meta name="viewport" content="width=device-width, initial-scale=1">
        <script src="/webjars/chart.js/$version/dist/chart.umd.js"></script></head>
        <body style="margin:0;background:transparent"><canvas id="chart"></canvas>
        <script>
        function renderChart(config) {
          try {
            config.options = Object.assign({}, config.options, { animation: false, maintainAspectRatio: false });
            const chart = new Chart(document.getElementById("chart"), config);
            chartHandler.handleEvent(JSON.stringify({ type: "chart_image", image: chart.toBase64Image() }));
          } catch (e) {
            chartHandler.handleEvent(JSON.stringify({ type: "on_fail", error: String(e) }));
          }
        }
        </script></body></html>
    """.trimIndent()

    private fun html(text: String) = Reply(headers = headersOf("content-type", "text/html; charset=utf-8"), parts = listOf(text.toByteArray()))
}
