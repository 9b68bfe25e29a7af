package app.grok.media

import loadstate.LoadState
import loadstate.NotLoaded

/**
 * The image feed part of the media screen: the feed's [content] as far as it loaded, and whether
 * the overlay above the feed shows.
 */
data class ImageFeedState(
    val content: LoadState<Any?> = NotLoaded,
    val overlayVisible: Boolean = false,
)
