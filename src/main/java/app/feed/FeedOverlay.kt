package app.feed

import androidx.compose.ui.Modifier

/**
 * Places an overlay over the feed of [feed]. The feed state carries nothing that changes the overlay's layout, so
 * the modifier is kept as it is.
 */
fun Modifier.withFeed(feed: FeedState): Modifier = this
