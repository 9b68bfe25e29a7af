package app.imagegen.ui

/** Input of the image feed screen. */
typealias ImageFeedEvent = app.imagefeed.model.ImageFeedEvent
