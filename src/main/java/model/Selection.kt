package model

import app.content.ImageWithPrompt

/** Where a media item of the library is sent: the share destination the user picked. */
typealias Destination = app.grok.media.ShareDestination

/** What the media library has selected. */
interface Selection

/** One selected [item] of the media library. */
data class ItemSelection(val item: ImageWithPrompt) : Selection

/** Send [item] to [destination]. */
data class DestinationAction(val destination: Destination, val item: ImageWithPrompt)
