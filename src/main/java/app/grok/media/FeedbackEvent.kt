package app.grok.media

/** The feedback that a submitted sheet carries: the same thing as a [FeedbackTarget]. */
typealias FeedbackEvent = FeedbackTarget
