package upload

import android.net.Uri
import grok_api.FileMetadata
import grok_api_v2.UploadedFileSourceType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import results.ApiFailure
import results.ApiResult

/**
 * Uploads the local file at [input] (a content or file uri, or a path) through [client], as a
 * file of [sourceType]; [uploadInfo] is the upload config the file was picked under. Run it with
 * withContext on the client's IO dispatcher.
 */
class FileUploadRequest(
    val sourceType: UploadedFileSourceType,
    val input: String,
    val name: String?,
    val uploadInfo: Any?,
    val client: ApiClientImpl,
    val returnData: Boolean,
) : suspend (CoroutineScope) -> ApiResult<FileMetadata, Throwable> {

    override suspend fun invoke(scope: CoroutineScope): ApiResult<FileMetadata, Throwable> {
        val uri = Uri.parse(input)
        val bytes = try {
            when (uri.scheme) {
                null, "file" -> File(uri.path ?: input).readBytes()
                else -> client.context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                    ?: return ApiFailure(IllegalStateException("Cannot open $input"))
            }
        } catch (e: Exception) {
            return ApiFailure(e)
        }
        val contentType = client.context.contentResolver.getType(uri) ?: "application/octet-stream"
        return client.uploadFile(bytes, contentType, sourceType.name, name, returnData)
    }
}
