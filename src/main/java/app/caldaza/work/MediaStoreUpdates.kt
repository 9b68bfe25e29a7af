package app.caldaza.work

import app.content.MediaPostId
import app.content.PostId
import app.grok.media.ChildNode
import mediastore.ImageRequestQueue

/**
 * Puts [post] into the container [containerId], replacing the video [replaceId] (or the one with
 * the post's own id) when the container has it.
 */
internal fun ImageRequestQueue.upsertChild(containerId: MediaPostId, post: ChildNode, replaceId: PostId?) =
    addPost(containerId, post, replaceId)
