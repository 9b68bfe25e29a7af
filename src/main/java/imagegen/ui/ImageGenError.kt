package imagegen.ui

import app.grok.media.ImageErrorType

/** An image generation request failed with [errorType]; the screen shows it. */
data class ImageGenError(val errorType: ImageErrorType) : FeedEvent
