package app.content

/** A media container id from its string value: an id that the server assigned. */
fun MediaPostId(value: String): MediaPostId = ServerContainerId(value)
