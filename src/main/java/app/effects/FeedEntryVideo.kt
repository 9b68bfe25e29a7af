package app.effects

import app.grok.media.FeedEntry
import app.grok.media.ItemAnchor

/**
 * The video generation an entry's image belongs to. An entry of the image generation feed is an
 * image still being made or just made, so no finished video generation is attached to it.
 */
internal val FeedEntry.entryId: ItemAnchor?
    get() = null
