package app.content

/** A media post id from its string value. */
fun MediaPostId(value: String): MediaPostId = PostId(value)

/** The string value of a media post id; every id kind is a [PostId]. */
val MediaPostId.value: String
    get() = (this as PostId).value
