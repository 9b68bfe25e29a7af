package app.post

/** Where a media post goes: a conversation or the public feed. */
sealed interface PostTarget {
    data class Conversation(val conversationId: String) : PostTarget
    data object Feed : PostTarget
}

/** A post to create; [build] gives the request for a target. */
data class MediaPostCommand(val mediaUrl: String, val prompt: String?) {
    fun build(target: PostTarget): MediaPostRequest = MediaPostRequest(mediaUrl, prompt, target)
}

/** A post request for one target. */
data class MediaPostRequest(val mediaUrl: String, val prompt: String?, val target: PostTarget)
