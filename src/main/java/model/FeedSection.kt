package model

import app.grok.media.TextItem

/** A section of the image feed: one prompt with its images (the feed's own section type). */
typealias FeedSection = app.grok.media.FeedSection

/** The prompt line shown above the section's images; null when the section has no header row. */
val FeedSection.header: TextItem?
    get() = textItem

/** The images of the section, one grid item each. */
val FeedSection.items: List<Any?>
    get() = entries
