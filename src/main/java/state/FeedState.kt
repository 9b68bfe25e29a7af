package state

/** The scope the image feed is drawn in (the app's scope, as the feed's grid takes it). */
typealias FeedState = theme.AppScope
