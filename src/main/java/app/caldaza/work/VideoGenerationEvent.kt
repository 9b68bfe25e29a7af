package app.caldaza.work

import app.content.PostId

/** What the video generation repository reports about work it enqueued. */
sealed interface VideoGenerationEvent {
    /** A generation finished and created the video post [postId]. */
    data class PostCreated(val postId: PostId) : VideoGenerationEvent
}
