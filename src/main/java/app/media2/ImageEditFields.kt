// The fields of the image edit screen's values under the names that ComponentsKt reads: the display-mode tabs' modes (a) and shown mode (b), and an image's url (b).
package app.media2

import app.grok.media.DisplayMode
import app.grok.media.DisplayModeState
import app.media.FeedListener

/** The supported display modes. */
val DisplayModeState.a: List<DisplayMode> get() = supportedDisplayModes

/** The display mode shown. */
val DisplayModeState.b: DisplayMode? get() = displayMode

/** The image's url. */
val FeedListener.b: String get() = url
