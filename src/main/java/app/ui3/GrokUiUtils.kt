package app.ui3

import app.grok.media.ImageErrorType

/** Helpers of the image feed's UI. */
object GrokUiUtils {
    /** The type of the image generation error that the server names [error]; UNKNOWN for a name it doesn't know. */
    fun toErrorType(error: String): ImageErrorType =
        ImageErrorType.entries.firstOrNull { it.name.equals(error, ignoreCase = true) } ?: ImageErrorType.UNKNOWN
}
