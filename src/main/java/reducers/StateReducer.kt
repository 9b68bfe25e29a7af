package reducers

import app.content.MediaPostId
import app.grok.media.LocalLikeStateV2
import app.grok.media.create
import app.grok.media.mediaPostIdsLiked
import app.grok.media.mediaPostIdsUnliked

/**
 * Puts the server id in place of a local id in the local like state (kind 29), keeping the
 * position of the like.
 */
class StateReducer(
    private val kind: Int,
    private val localId: MediaPostId,
    private val serverId: MediaPostId,
) : (LocalLikeStateV2) -> LocalLikeStateV2 {

    override fun invoke(state: LocalLikeStateV2): LocalLikeStateV2 = state.create(
        mediaPostIdsLiked = state.mediaPostIdsLiked.map { if (it == localId) serverId else it },
        mediaPostIdsUnliked = state.mediaPostIdsUnliked
            .mapTo(LinkedHashSet()) { if (it == localId) serverId else it },
    )
}
