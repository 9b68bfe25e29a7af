package app.imageedit

import app.api.ApiResult
import app.media.ApiFailureState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The edits in flight, by original image url, and the stream of one edit: the request goes out
 * through [sender]; a conversation that could not be created ends the stream with its failure.
 */
class ImageEditCache(private val sender: app.media.ImageEditRepository) {
    /** The running edit of each original image url; an entry is removed when its edit returns. */
    val images: MutableMap<String, Job> = java.util.concurrent.ConcurrentHashMap()

    /** The chunks of the edit of [imageUrl] by [prompt], in [conversation] (a new one when null). */
    fun sendImageEdit(imageUrl: String, prompt: String, conversation: ImageEditConversationContext?): Flow<ApiResult> = flow {
        when (val result = sender.sendImageEdit(imageUrl, prompt, conversation)) {
            is ApiFailureState -> emit(result.failure as ApiResult)
            else -> emitAll(result as Flow<ApiResult>)
        }
    }
}
