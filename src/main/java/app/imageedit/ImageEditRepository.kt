package app.imageedit

import analytics.Analytics
import app.grok.media.ImageEditState
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import media.ResponseId

/**
 * Holds the edit state of each original image url and runs the edits: each edit appends a target
 * for its prompt, then the chunks of its stream fill that target in.
 */
class ImageEditRepository(
    private val scope: CoroutineScope,
    val imageCache: ImageEditCache,
    val analytics: Analytics,
) {
    /** The conversation of each image's edits, so a later edit continues from the last response. */
    val editState = ConversationContexts()

    private val states = MutableStateFlow<Map<String, ImageEditState>>(emptyMap())

    /** The edit state of [imageUrl]; an image with no edit yet may be edited. */
    fun state(imageUrl: String): Flow<ImageEditState> = states.map { it[imageUrl] ?: ImageEditState(isSendEditPromptEnabled = true) }

    /** Applies [update] to the edit state of [imageUrl] (an image with no edit yet starts empty). */
    fun updateImageEditState(imageUrl: String, update: (ImageEditState) -> ImageEditState) {
        states.update { it + (imageUrl to update(it[imageUrl] ?: ImageEditState())) }
    }

    /**
     * Starts the edit of [imageUrl] by [prompt] in the image's conversation (a new one for its first
     * edit); the new target waits with one placeholder until the stream tells the count.
     */
    fun submitEdit(imageUrl: String, prompt: String) {
        val initialResponseId = ResponseId(UUID.randomUUID().toString())
        // The first commit's reducer (kind 0) appends the target with one placeholder of the default ratio.
        val appendTarget = EditStateReducer(initialResponseId, prompt, 1, null)
        updateImageEditState(imageUrl) { appendTarget(it) as ImageEditState }
        val edit = EditStartLambda(this, imageUrl, prompt, editState.map[imageUrl], initialResponseId)
        val job = scope.launch(start = CoroutineStart.LAZY) {
            ImageEditCacheRemover(edit, imageCache, imageUrl)()
            // The edit came back: another may be asked for.
            updateImageEditState(imageUrl) { it.copy(isSendEditPromptEnabled = true) }
        }
        imageCache.images[imageUrl] = job
        job.start()
    }

    /** Suspends until the edits running now have ended, then returns the edit states by image url. */
    suspend fun awaitState(): Map<String, ImageEditState> {
        imageCache.images.values.toList().joinAll()
        return states.value
    }

    /** The conversation context of each original image url. */
    class ConversationContexts {
        val map: MutableMap<String, ImageEditConversationContext> = java.util.concurrent.ConcurrentHashMap()
    }
}
