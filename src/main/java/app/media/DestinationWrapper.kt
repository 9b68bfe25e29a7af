package app.media

/** A share of the media to the destination the user picked. */
typealias DestinationWrapper = app.grok.media.Share
