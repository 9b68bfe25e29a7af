package screenstate

import app.content.ImageWithPrompt
import app.grok.media.ShareDestination

/** The user picked [destination] for [item] on the media library screen. */
data class DestinationEvent(val destination: ShareDestination, val item: ImageWithPrompt)
