package video.option

/** A cell of the autoplay feed as its content draws it: the feed's entry. */
typealias PlayerItemRenderer = app.grok.media.FeedEntry
