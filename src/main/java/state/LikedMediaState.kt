package state

import app.grok.media.GrokMediaPost
import media.like.LocalLikeState

/** The posts the server lists as liked, whether that list is loading, and the error of its last load. */
data class LikedMediaState(
    val posts: List<GrokMediaPost> = emptyList(),
    val isLoading: Boolean = false,
    val error: Throwable? = null,
) {
    /**
     * This state with the changes made on the device laid over it: posts liked locally come first
     * (unless the server lists them already) and posts unliked locally are left out.
     */
    fun difference(local: LocalLikeState): LikedMediaState {
        val remoteIds = posts.map { it.postId }.toSet()
        val added = local.likedPosts.filter { it.postId !in remoteIds }
        val kept = posts.filter { it.postId !in local.unlikedPostIds }
        return copy(posts = added + kept)
    }
}
