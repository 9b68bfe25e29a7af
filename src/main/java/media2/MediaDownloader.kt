package media2

import analytics.Analytics
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Saves images the user downloads from a chat into the device's Pictures collection, from a data
 * URI or from the network.
 */
class MediaDownloader(
    private val context: Context,
    val client: Lazy<OkHttpClient>,
    val analyticsContext: Analytics,
    private val ioContext: CoroutineContext = Dispatchers.IO,
) {
    /** Downloads [url] (or decodes it when it is a data URI) and saves it as [name]. */
    suspend fun download(url: String, name: String, cache: Boolean) {
        LoadMediaLambda(this, url, name, cache).invoke()
    }

    suspend fun loadDataUri(dataUri: String, name: String): Any? =
        withContext(ioContext) { DecodeDataUriLambda(this@MediaDownloader, dataUri, name).invoke() }

    /** Without [cache] the request skips the HTTP cache. */
    suspend fun downloadUrl(url: String, name: String, cache: Boolean): Any? {
        val request = Request.Builder().url(url)
            .apply { if (!cache) cacheControl(CacheControl.FORCE_NETWORK) }
            .build()
        return withContext(ioContext) { DownloadUrlLambda(this@MediaDownloader, request, url, name).invoke() }
    }

    /** Writes [bytes] as a new image named [name]; returns its content uri. */
    fun saveBytes(bytes: ByteArray, name: String): Uri {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeTypeOf(bytes))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: error("Couldn't create a media entry for $name")
        try {
            resolver.openOutputStream(uri)?.use { it.write(bytes) } ?: error("Couldn't open $uri")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
            }
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        }
        return uri
    }

    private fun mimeTypeOf(bytes: ByteArray): String = when {
        bytes.size >= 3 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte() -> "image/png"
        bytes.size >= 12 && bytes[8] == 'W'.code.toByte() && bytes[9] == 'E'.code.toByte() -> "image/webp"
        else -> "image/jpeg"
    }
}
