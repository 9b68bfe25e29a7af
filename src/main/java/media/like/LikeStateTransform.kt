package media.like

import app.content.MediaPostId
import app.grok.media.LocalLikeStateV2
import app.grok.media.create
import app.grok.media.mediaPostIdsLiked
import app.grok.media.mediaPostIdsUnliked

/**
 * A change of the local like state for one container. kind 0 marks it unliked (removed from the
 * liked list, added to the unliked set); kind 1 marks it liked again.
 */
class LikeStateTransform(
    private val kind: Int,
    private val containerId: MediaPostId,
) : (LocalLikeStateV2) -> LocalLikeStateV2 {

    override fun invoke(state: LocalLikeStateV2): LocalLikeStateV2 = when (kind) {
        0 -> state.create(
            mediaPostIdsLiked = state.mediaPostIdsLiked.filter { it != containerId },
            mediaPostIdsUnliked = state.mediaPostIdsUnliked + containerId,
        )
        else -> state.removeContainer(containerId)
    }
}
