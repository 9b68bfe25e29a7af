package app.chat2

import app.dispatch.TaggedAction
import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import com.x.logger.NonFatalError
import org.json.JSONObject
import app.logging.LogLevel
import app.logging.LogRegistry

/** Receives chart events posted from the web page's JavaScript. */
class ChartEventHandler(val action: TaggedAction) {
  @JavascriptInterface
  @SuppressLint("DenyListedApi")
  fun handleEvent(message: String) {
    // Malformed JSON is dropped without any report.
    val json = runCatching { JSONObject(message) }.getOrNull() ?: return
    // A missing or blank "type" is ignored, and so is any type not listed below.
    when (json.optString("type").takeIf { it.isNotBlank() } ?: return) {
      "chart_image", "chart_csv" -> action()
      "on_load", "on_unload" -> return // These events need no handling.
      "on_fail" -> {
        // The whole raw message goes into the log so the failure payload stays visible.
        val logMessage = "ChartJS failed to load: $message"
        val error = NonFatalError(LogRegistry.formatMessage("ChartJs", logMessage), null, null)
        // Report to every logger that accepts error-level entries.
        LogRegistry.loggers.values
          .filter { it.level <= LogLevel.Error }
          .forEach { it.logError("ChartJs", error, logMessage) }
      }
    }
  }
}
