package imagegen.ui

/** Tells the screen to open the editor for [request]. */
data class MediaEditEffect(val request: Any) : FeedEvent
