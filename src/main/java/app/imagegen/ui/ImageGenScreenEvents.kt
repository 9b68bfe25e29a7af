package app.imagegen.ui

import app.grok.media.ConcreteEditedImage
import app.grok.media.DisplayMode

/** The user asked to continue in a conversation with [prompt]. */
data class ConversationRequest(val prompt: String)

/** A conversation opened from the image screen; [index] is the image it started from. */
data class ConversationStarted(val index: Int)

data class DisplayModeSelected(val displayMode: DisplayMode)

/** A switch of the image screen was turned on or off. */
data class FlagChanged(val enabled: Boolean)

/** An image was edited in the editor. */
data class ImageEditedEvent(val image: ConcreteEditedImage)

/** An image to upload, by its uri. */
data class ImageUploadConfig(val uri: String)
