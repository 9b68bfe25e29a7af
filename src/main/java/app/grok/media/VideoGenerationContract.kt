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

    /**
     * One video generation of a media item: still running ([LoadingState]), not started
     * ([IdleState]) or finished ([SuccessVideoState], the stored success state). The nested names
     * are those of the serial names (`VideoGenerationContract.State.Pending` ...), in the order
     * that the sealed serializers list them.
     */
    sealed interface State {
        typealias Pending = LoadingState
        typealias Generating = IdleState
        typealias Completed = SuccessVideoState
    }

    /** The stateless errors of a video generation, by their serial names. */
    object VideoGenerationError {
        /** The generated video was withheld by moderation. */
        object Moderated : GenerationError

        /** The generation failed for any other reason. */
        object Other : GenerationError

        val UpscaleFailure: app.grok.media.UpscaleFailure get() = app.grok.media.UpscaleFailure.INSTANCE
    }
}

typealias VideoGenerationType = VideoGenerationContract.VideoGenerationType
