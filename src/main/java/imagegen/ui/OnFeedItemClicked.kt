/*
 * Feed event that carries the FeedEntry a click was reported on.
 */
package imagegen.ui

import app.grok.media.FeedEntry

internal data class OnFeedItemClicked(
    val feedItem: FeedEntry,
) : FeedEvent
