package app.templates

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The prompt templates that the imagine feed offers above its sections, from the backend's templates call
 * (`GET /rest/imagine/templates?limit=`) at [baseUrl]; each template is its prompt.
 */
class TemplatesRepository(
    private val httpClient: OkHttpClient,
    private val baseUrl: () -> String,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /** The templates, read from the backend when collected; nothing comes when the call fails. */
    fun templates(limit: Int = LIMIT): Flow<TemplatePrompts> = flow { load(limit)?.let { emit(TemplatePrompts(it)) } }

    private suspend fun load(limit: Int): List<String>? = withContext(ioDispatcher) {
        val request = Request.Builder().url(baseUrl().trimEnd('/') + "/rest/imagine/templates?limit=$limit").build()
        runCatching {
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use null
                val templates = JSONObject(response.body?.string().orEmpty()).getJSONArray("templates")
                List(templates.length()) { templates.getJSONObject(it).getString("prompt") }
            }
        }.getOrNull()
    }

    private companion object {
        /** The templates the feed's row shows at most. */
        const val LIMIT = 8
    }
}
