package app.grok.media

import kotlinx.serialization.Serializable

/** Names shared by the video generation screens and their stored state. */
object VideoGenerationContract {

    /** Whether a video was generated from text alone or from an image. */
    @Serializable
    enum class VideoGenerationType {
        TEXT_TO_VIDEO,
        IMAGE_TO_VIDEO,
    }
}

typealias VideoGenerationType = VideoGenerationContract.VideoGenerationType
