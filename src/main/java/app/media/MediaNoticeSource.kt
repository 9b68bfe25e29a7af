package app.media

import kotlinx.coroutines.flow.Flow

/** Notices about the media (limits, failures) for the screen to show. */
interface MediaNoticeSource {
    val notices: Flow<Any>
}
