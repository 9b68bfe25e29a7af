/*
 * Creates a media post by handing the repository's performCall the stored operation name and a
 * MediaPostRequestLambda built from index, prompt, source and type, returning performCall's
 * ApiResult.
 */
package app.media

import grok_api.MediaPostSource
import grok_api.MediaPostType

class CreateMediaPostLambda(
    private val repository: GrokMediaPostDataSource,
    private val operation: String,
    private val index: Int,
    private val prompt: String,
    private val source: MediaPostSource,
    private val type: MediaPostType,
) {
    suspend fun execute() =
        repository.performCall(
            op = operation,
            fn = MediaPostRequestLambda(index, prompt, source, type)::execute,
        )
}
