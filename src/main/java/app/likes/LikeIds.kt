package app.likes

import app.content.MediaPostId
import app.content.PostId
import app.grok.media.GrokMediaPost

/** The post's id as a string value. */
internal val GrokMediaPost.id: String get() = postId.value

/** Whether a post id of this set has [id]'s value: the local like state keeps post ids, the merge asks by media post id. */
internal operator fun Set<PostId>.contains(id: MediaPostId): Boolean = any { it.value == id.value }
