package app.imageedit

import analytics.Analytics
import app.grok.media.ImageEditState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The edits made to images in the lightbox: per original image url, its edit state and the
 * conversation that its next edit continues. The edit requests go through [imageCache]; the edit
 * stream's events are tracked on [analytics].
 */
class ImageEditRepository(
    val imageCache: app.media.ImageEditRepository,
    val analytics: Analytics,
) {
    /** The conversation and last response of each original image url that was edited. */
    val editState = ImageEditContexts()

    private val states = MutableStateFlow<Map<String, ImageEditState>>(emptyMap())

    /** The edit state of each original image url. */
    val imageEditStates: StateFlow<Map<String, ImageEditState>> = states.asStateFlow()

    /** Replaces the edit state of [originalImageUrl] (empty before its first edit) by [transform] of it. */
    fun updateImageEditState(originalImageUrl: String, transform: (ImageEditState) -> ImageEditState) {
        states.update { all -> all + (originalImageUrl to transform(all[originalImageUrl] ?: ImageEditState())) }
    }
}

/** The conversations that images' edits continue in, by original image url. */
class ImageEditContexts {
    val map: MutableMap<String, ImageEditConversationContext> = ConcurrentHashMap()
}
