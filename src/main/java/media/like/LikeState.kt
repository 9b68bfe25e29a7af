package media.like

import app.content.MediaPostId
import app.grok.media.LocalLikeStateV2
import app.grok.media.*

/**
 * Marks a container as liked: moves it to the end of the liked list, or appends it,
 * and removes it from the unliked set.
 */
fun LocalLikeStateV2.removeContainer( containerId: MediaPostId ): LocalLikeStateV2 = create(
    // Move to the end of the list if already liked. Else add at the end.
    mediaPostIdsLiked = mediaPostIdsLiked.takeIf { containerId in it }
        ?.let { liked -> liked.filter { it != containerId } + containerId }
        ?: ( mediaPostIdsLiked + containerId ),
    // Remove from unliked if present.
    mediaPostIdsUnliked = mediaPostIdsUnliked - containerId
)
