package upload

import android.content.Context
import grok_api.FileMetadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

/** The app's REST client of the backend (file uploads). */
interface ApiClient

/**
 * Sends REST calls to [baseUrl] over [httpClient]; [context] opens the local files that are
 * uploaded, and the calls block, so they run on [ioDispatcher].
 */
class ApiClientImpl(
    val context: Context,
    private val httpClient: OkHttpClient,
    private val baseUrl: String,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ApiClient {

    /**
     * Uploads [bytes] as a file of [sourceType] named [name]; the answer names where the server
     * keeps it.
     */
    fun uploadFile(
        bytes: ByteArray,
        contentType: String?,
        sourceType: String,
        name: String?,
        returnData: Boolean,
    ): ApiResult<FileMetadata, Throwable> = try {
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/rest/files/upload?returnData=$returnData")
            // A name may hold any characters, which OkHttp takes in a header only as unchecked UTF-8.
            .headers(Headers.Builder().apply { if (name != null) addUnsafeNonAscii("X-File-Name", name) }.build())
            .header("X-Upload-Source", sourceType)
            .post(bytes.toRequestBody(contentType?.toMediaTypeOrNull()))
            .build()
        httpClient.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                ApiFailure(IllegalStateException("Upload failed with HTTP ${response.code}: $body"))
            } else {
                ApiSuccess(FileMetadata(file_uri = JSONObject(body).getString("fileUri")))
            }
        }
    } catch (e: Exception) {
        ApiFailure(e)
    }
}
