package chat

/** Actions on a chat row. */
enum class ChatAction { COPY, SHARE, RETRY, EDIT, LIKE, DISLIKE, REGENERATE }

/** An action on the row [item]. */
data class ChatItemAction(val item: ChatItemWrapper, val action: ChatAction)

/** How a generated image appears. */
enum class TransitionType { FADE_IN, SWEEP_FROM_TOP }

/** Follows the steps of a search that runs behind an answer. */
interface Tracker {
    fun onStep(step: String)

    /**
     * Applies a streamed response that is not an image query to [messages] (the search, posts,
     * cards and moderation that the flags allow) and returns the updated messages; [onComplete]
     * is told whether the answer is done.
     */
    suspend fun process(
        conversationId: String?,
        searchEnabled: Boolean,
        xPostsEnabled: Boolean,
        deepSearchEnabled: Boolean,
        cardsEnabled: Boolean,
        moderationEnabled: Boolean,
        streamingEnabled: Boolean,
        messages: kotlinx.collections.immutable.PersistentList<ChatItemWrapper>,
        response: grok_api.AddResponseResponse,
        onComplete: (Boolean) -> Unit,
    ): kotlinx.collections.immutable.PersistentList<ChatItemWrapper>
}
