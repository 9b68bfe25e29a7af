/*
 * Decodes a base64 data URI and passes the bytes and name to MediaDownloader.saveBytes, returning
 * its result. On any failure it logs a NonFatalError and returns null.
 */
package media2

import com.x.logger.NonFatalError
import logging.LogLevel
import logging.LogRegistry

internal class DecodeDataUriLambda(
    private val downloader: MediaDownloader,
    private val dataUri: String,
    private val name: String,
) {

    suspend fun invoke(): Any? = runCatching {
        // If "base64," is missing, substringAfter returns the whole string.
        // "data:image/png;base64,AAA" yields "AAA".
        val encoded = dataUri.substringAfter("base64,", dataUri)
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which
        // runCatching turns into the logged null result.
        downloader.saveBytes(android.util.Base64.decode(encoded, 0), name)
    }.getOrElse { cause ->
        val message = "Failed to decode data URI"
        val error = NonFatalError(LogRegistry.formatMessage("MediaDownloader", message), cause, null)
        // Only loggers that accept error-level entries receive it
        LogRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Error }
            .forEach { it.error("MediaDownloader", error, message) }
        null
    }
}
