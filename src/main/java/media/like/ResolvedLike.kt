/*
 * Pairs a post ID, possibly null, with whether that post counts as liked.
 */
package media.like

import content.PostId

data class ResolvedLike( val postId: PostId?, val isLiked: Boolean )
