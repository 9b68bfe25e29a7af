package actions

import app.content.MediaPostId
import app.grok.media.LocalLikeStateV2
import app.grok.media.create
import app.grok.media.mediaPostIdsLiked
import app.grok.media.mediaPostIdsUnliked

/**
 * Drops a container from the local like state (kind 10): it is neither liked nor unliked
 * afterwards.
 */
class ContainerAction(
    private val containerId: MediaPostId,
    private val kind: Int,
) : (LocalLikeStateV2) -> LocalLikeStateV2 {

    override fun invoke(state: LocalLikeStateV2): LocalLikeStateV2 = state.create(
        mediaPostIdsLiked = state.mediaPostIdsLiked.filter { it != containerId },
        mediaPostIdsUnliked = state.mediaPostIdsUnliked - containerId,
    )
}
