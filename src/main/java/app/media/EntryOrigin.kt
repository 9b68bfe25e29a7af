package app.media

/** Where an action on a media item was raised: the same type as the feed's entry origin. */
typealias EntryOrigin = app.grok.media.EntryOrigin
