package app.media2

/** An action shown under an agent message. */
sealed interface MessageAction

/** The message's primary action. */
data object PrimaryAction : MessageAction

/** The message's secondary action. */
data object SecondaryAction : MessageAction

/** The message's text action. */
data object TextAction : MessageAction

/** No action. */
data object NoAction : MessageAction

/** The thumbs-down action (its click is handled apart from the other actions). */
data object ThumbsDownAction : MessageAction

/** A feedback action. */
interface FeedbackAction : MessageAction

/** A feedback action that is on or off. */
data class FeedbackToggle(private val active: Boolean) : FeedbackAction {
    fun isActive(): Boolean = active
}
