package home

import ai.x.grok.GrokApplication
import android.content.Context
import android.net.Uri
import app.attachments.Attachment
import environment.GrokEnvironment
import grok_api_v2.UploadedFileSourceType
import imagine.config.baseUrl
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Protocol
import results.ApiSuccess
import upload.ApiClientImpl
import upload.FileUploadRequest

/**
 * Uploads a prompt's attachments before the prompt is sent: each file goes through the app's REST client
 * ([ApiClientImpl]) at the environment's base url, as its [FileUploadRequest] reads it from [context]. Over a
 * cleartext (http) base url the client speaks HTTP/2 without TLS negotiation, as the gRPC client does.
 */
internal class PromptUploads(private val context: Context) {
    private val client by lazy {
        val baseUrl = ((context.applicationContext as GrokApplication).appComponent.grokEnvironment.get() as GrokEnvironment)
            .stateHolder.state.value.config.baseUrl
        val http = if (baseUrl.startsWith("http:")) OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build() else OkHttpClient()
        ApiClientImpl(context, http, baseUrl)
    }

    /** The uris that the server keeps [files] under, in their order; a file that could not be uploaded is left out. */
    suspend fun upload(files: Collection<Any>): List<String> = files.mapNotNull { file ->
        val uri = (file as? Attachment)?.name?.value ?: file.toString()
        val request = FileUploadRequest(UploadedFileSourceType.UPLOADED_FILE_SOURCE_TYPE_UNSPECIFIED, uri, Uri.parse(uri).lastPathSegment, null, client, false)
        (withContext(client.ioDispatcher) { request(this) } as? ApiSuccess<grok_api.FileMetadata>)?.value?.file_uri
    }
}
