package app.media.model

/** Why an image generation request failed: the same type as the feed's. */
typealias ImageErrorType = app.grok.media.ImageErrorType

/** An image generation request failed: the same type as the feed's error update. */
typealias ImageErrorEvent = app.grok.media.ImageErrorUpdate
