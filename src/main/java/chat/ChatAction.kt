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
}
