/*
 * Writes the base64 image held by one ImageFeedRequest to a new PNG-named file in the configured
 * cache directory and returns a Uri for it, or null when saving fails. save() decodes the data,
 * writes the file, turns it into a Uri through G1_2.F with the configured context, and logs that
 * Uri at debug level; only then does it store the Uri as the result. The three caught failure
 * kinds are logged at error level instead of thrown.
 */
package app.imagegen

import android.net.Uri
import app.imageresponse.ImageFeedRequest
import app.logging.LogLevel
import app.logging.LogRegistry
import com.google.android.gms.internal.measurement.G1_2
import com.x.logger.NonFatalError
import java.io.File
import java.io.IOException
import java.util.UUID
import okio.ByteString.Companion.decodeBase64
import okio.FileSystem
import okio.buffer

class ImageCacheSaver(
    private val blob: ImageFeedRequest,
    private val cacheFiles: UriResolverConfig,
) {
    fun save(): Uri? {
        var uri: Uri? = null
        try {
            // A null decode result is turned into IllegalArgumentException so it shares the catch
            // branch below and yields null.
            val imageBytes = blob.base64Data.decodeBase64() ?: throw IllegalArgumentException("Invalid base64 string")
            // The random UUID keeps names unique, so saving the same job and image index twice
            // creates two files rather than reusing one.
            val name = "grok_image_${blob.jobId}_${blob.imageIndex}_${UUID.randomUUID()}.png"
            val filePath = cacheFiles.cacheDir.value / name
            // With mustCreate false an existing file at this path is overwritten; use closes the
            // sink even when the write throws.
            FileSystem.SYSTEM.sink(filePath, false).buffer().use { it.write(imageBytes) }
            val file = File(filePath.toString())
            val savedUri = G1_2.F(cacheFiles.context, file)
            val debugLoggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
            val message = "Saved image to cache: $savedUri"
            for (logger in debugLoggers) {
                logger.debug("ImageCacheService", message, null)
            }
            uri = savedUri
        } catch (e: IllegalArgumentException) {
            val error = NonFatalError(LogRegistry.formatMessage("ImageCacheService", "Invalid base64 string in image blob"), e, null)
            val errorLoggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Error }
            for (logger in errorLoggers) {
                logger.error("ImageCacheService", error, "Invalid base64 string in image blob")
            }
        } catch (e: SecurityException) {
            val error = NonFatalError(LogRegistry.formatMessage("ImageCacheService", "Security exception while saving image file"), e, null)
            val errorLoggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Error }
            for (logger in errorLoggers) {
                logger.error("ImageCacheService", error, "Security exception while saving image file")
            }
        } catch (e: IOException) {
            val error = NonFatalError(LogRegistry.formatMessage("ImageCacheService", "IO exception while saving image blob to file"), e, null)
            val errorLoggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Error }
            for (logger in errorLoggers) {
                logger.error("ImageCacheService", error, "IO exception while saving image blob to file")
            }
        }
        // Stays null unless every step above finished; exception types other than the three caught
        // ones are not handled here and leave this method.
        return uri
    }
}
