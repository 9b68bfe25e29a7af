package app.media

import app.grok.media.ShareDestination
import app.grok.media.VideoEvent

/** The user picked where to share the post. */
data class ShareDestinationChanged(val destination: ShareDestination) : VideoEvent
