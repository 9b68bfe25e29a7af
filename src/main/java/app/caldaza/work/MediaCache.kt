package app.caldaza.work

import app.grok.media.LocalLikeStateV2
import app.media.MediaNoticeSource
import kotlinx.coroutines.flow.Flow

/**
 * What the media library follows beside its pages: the likes and unlikes made on this device that
 * the server may not list yet, and the notices about the media (limits, failures).
 */
interface MediaCache : MediaNoticeSource {
    val likes: Flow<LocalLikeStateV2>
}
