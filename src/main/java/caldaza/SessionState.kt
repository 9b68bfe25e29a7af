package caldaza

import app.content.MediaPostId

/**
 * One progress report of a running video generation: the container, the work uuid, progress from
 * 0 to 1, the video id once the server named it, and the conversation the request created.
 */
data class SessionState(
    val containerId: MediaPostId,
    val uuid: String,
    val progress: Float,
    val mode: String?,
    val conversationId: String?,
)
