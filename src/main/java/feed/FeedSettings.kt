package feed

/** Settings of a feed list: whether avatars show. */
data class FeedSettings(val showAvatars: Boolean = true, val compact: Boolean = false)
