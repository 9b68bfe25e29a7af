package app.videodownload

import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/** Fetches a file over HTTP with the given request headers. */
class DownloadRepository(private val client: OkHttpClient = OkHttpClient()) {
    /** Downloads [url] into [target], sending [headers]; returns [target]. Blocks: call off the main thread. */
    fun download(url: String, headers: Map<String, String>, target: File): File {
        val request = Request.Builder().url(url).apply {
            headers.forEach { (key, value) -> header(key, value) }
        }.build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Download failed with HTTP ${response.code}")
            val body = response.body ?: throw IOException("Download returned no body")
            target.outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
        }
        return target
    }
}
