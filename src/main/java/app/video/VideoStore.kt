package app.video

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Videos generated in the open conversation, by id, with their urls. */
class VideoStore {
    val videos = MutableStateFlow<Map<String, String>>(emptyMap())

    fun put(videoId: String, url: String) {
        videos.update { it + (videoId to url) }
    }
}
