package lightbox.api

/**
 * A one-off request of the lightbox for its screen (an error message to show, ...): the media
 * effects that the screen's effect collector shows.
 */
typealias FeedbackRequest = app.grok.media.ActionEffect2
