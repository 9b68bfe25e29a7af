package app.grok.media

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One video generation of a media item: still running ([LoadingState]), finished
 * ([ItemAnchor], the stored success state) or not started ([IdleState]).
 */
typealias ContentState = VideoGenerationContract.State

/** A generation that is still running; [remoteId] is set once the server knows the post. */
@Serializable
data class LoadingState(
    val uuid: String,
    val remoteId: String? = null,
    val prompt: String? = null,
    val progress: Float = 0f,
    val imageUrl: String? = null,
    val mode: String? = null,
    val category: VideoGenerationType = VideoGenerationType.IMAGE_TO_VIDEO,
) : ContentState {
    /** The share of the work done, out of [total]. */
    val loaded: Float
        get() = progress

    /** The whole of the work: [progress] runs from 0 to 1. */
    val total: Float
        get() = 1f
}

/** No generation has started. */
@Serializable
data object IdleState : ContentState

/** A finished generation, as stored. */
typealias ItemAnchor = SuccessVideoState

/** The id of a finished generation is its video id. */
val SuccessVideoState.id: String
    get() = videoId

/** The id of a running generation is the id it was started under. */
val LoadingState.id: String
    get() = uuid

val LoadingStateSerializer: KSerializer<LoadingState> = LoadingState.serializer()

val IdleStateSerializer: KSerializer<IdleState> = IdleState.serializer()

val SuccessVideoStateSerializer: KSerializer<SuccessVideoState> = SuccessVideoState.serializer()

/** The local generations of a media item, and those the server reported. */
data class VideoGenerations(
    val localVideoGenerations: List<ContentState> = emptyList(),
    val remoteVideoGenerations: List<ItemAnchor> = emptyList(),
) {
    /** The server's generations first, then the local ones it does not know yet. */
    fun allGenerations(): List<ContentState> = remoteVideoGenerations + localVideoGenerations
}
