package app.imagefeed

import app.grok.media.ChildNode
import app.grok.media.GrokMediaContainer
import app.grok.media.LikeableMedia
import app.ui5.UiHelpers

/** Whether videos play in HD: the state's useHd. */
internal val app.grok.media.VideoGenerationState.hdVideoEnabled: Boolean
    get() = useHd

/** The video the lightbox shows: the state's selected video post. */
internal val app.grok.media.VideoGenerationState.currentVideo: ChildNode?
    get() = selectedVideoPost

/** The container a content state holds (loaded, or kept while loading or after a failure). */
internal val UiHelpers.payload: GrokMediaContainer?
    get() = getPayload() as? GrokMediaContainer

/** The post of a container that the lightbox shows: its selected post. */
internal val GrokMediaContainer.media: LikeableMedia?
    get() = selectedPost

/** The video that last changed the container: the selected one, null without videos. */
internal val app.grok.media.VideoGenerationState.updatedMedia: ChildNode?
    get() = selectedVideoPost

/** How far the video's generation got. */
internal val ChildNode.status: GenerationStatus
    get() = GenerationStatus(progress)

/** A video generation's progress from 0 to 1; done at 1. */
@JvmInline
internal value class GenerationStatus(val progress: Float) {
    fun isDone(): Boolean = progress >= 1f
}

/** The container that a loaded content state holds, null in any other state. */
internal val UiHelpers.value: GrokMediaContainer?
    get() = dataOrNull() as? GrokMediaContainer
