package app.grok.media

import app.content.PostId

/**
 * Deletes the video post with [videoPostId]
 */
data class DeleteVideo(val videoPostId: PostId) : VideoNavigationEvent
