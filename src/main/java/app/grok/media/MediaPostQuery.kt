package app.grok.media

/** A query for one media post: the post and, once one is made, the id of its video post. */
data class MediaPostQuery(
    val postId: String? = null,
    val videoPostId: String? = null,
)
