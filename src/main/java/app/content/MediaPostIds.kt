package app.content

/** A media post id from its string value. */
fun MediaPostId(value: String): MediaPostId = PostId(value)
