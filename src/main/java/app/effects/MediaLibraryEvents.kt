package app.effects

import app.imagefeed.MediaLibraryComponent
import kotlinx.coroutines.flow.SharedFlow

/** The one-off effects of the media library: its outputs. */
val MediaLibraryComponent.eventView: SharedFlow<Any>
    get() = outputs
