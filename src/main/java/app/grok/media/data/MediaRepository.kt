package app.grok.media.data

import app.media.model.MediaId
import app.media.model.MediaItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The media items known on this device, by id. */
class MediaRepository {
    val stateFlow: MutableStateFlow<Map<MediaId, MediaItem>> = MutableStateFlow(emptyMap())
}
