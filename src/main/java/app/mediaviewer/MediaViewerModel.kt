package app.mediaviewer

import analytics.Analytics
import kotlinx.coroutines.CoroutineScope

/** The media viewer over [post]: downloads and shares run in [scope] through [download] and [share]. */
class MediaViewerModel(
    val post: ViewerPost,
    val analytics: Analytics,
    val scope: CoroutineScope,
    internal val download: suspend (url: String) -> Unit,
    internal val share: suspend (url: String) -> Unit,
)

/** The media that the viewer shows, at [url]. */
data class ViewerPost(val url: String)
