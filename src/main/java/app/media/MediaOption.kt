package app.media

/** The media option of the feed's options sheet. */
data object MediaOption
