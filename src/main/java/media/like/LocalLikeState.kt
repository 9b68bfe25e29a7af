package media.like

import content.PostId
import app.grok.media.GrokMediaPost

/**
 * Local like state of media posts.
 * Maintains liked posts and unliked post IDs.
 */
data class LocalLikeState(
    val likedPosts: List<GrokMediaPost>,
    val unlikedPostIds: Set<PostId>
) {

    companion object {
        /**
         * Starting state: nothing liked, nothing unliked.
         */
        val EMPTY = LocalLikeState( emptyList(), emptySet() )

        fun of( likedPosts: List<GrokMediaPost>, unlikedPostIds: Set<PostId> ) = LocalLikeState( likedPosts, unlikedPostIds )
    }

    /**
     * Add a post to the liked list.
     */
    fun withLikedPost( post: GrokMediaPost ): LocalLikeState {
        // Add post if not already present.
        val posts = likedPosts.takeIf { posts -> posts.any { it.postId == post.postId } }
            ?: ( likedPosts + post )

        // Remove from unliked if present.
        return copy(
            likedPosts = posts,
            unlikedPostIds = unlikedPostIds - post.postId
        )
    }

    /**
     * Remove a post from liked list and add to unliked set.
     */
    fun withUnlikedPost( postId: PostId ): LocalLikeState = copy(
        likedPosts = likedPosts.filter { it.postId != postId },
        unlikedPostIds = unlikedPostIds + postId
    )

    /**
     * Remove a post from both liked and unliked lists.
     */
    fun withoutPost( postId: PostId ): LocalLikeState = copy(
        likedPosts = likedPosts.filter { it.postId != postId },
        unlikedPostIds = unlikedPostIds - postId
    )

    /**
     * Resolve like state for a post from API data.
     */
    fun resolve( postId: PostId?, imageUrl: String?, isLiked: Boolean ): ResolvedLike {
        // Check if explicitly unliked.
        if ( postId != null && postId in unlikedPostIds ) {
            // An explicit local unlike wins over both the API flag and any image URL match.
            return ResolvedLike( postId, false )
        }

        // Check if liked via image URL match.
        val likedPost = likedPosts.find { it.imageUrl == imageUrl }
        // Matches on image URL, not post ID; a null imageUrl matches only a liked post whose
        // imageUrl is also null. The liked post's ID replaces the one passed in.
        return if ( likedPost != null ) {
            ResolvedLike( likedPost.postId, true )
        } else {
            // With no local information, the API values pass through unchanged, including a null
            // postId.
            ResolvedLike( postId, isLiked )
        }
    }

}
