package app.chat

/** A post creation that finishes later; [result] stays null until it has. */
class CreatePostContinuation {
    @Volatile
    var result: Any? = null
}

/** [item]'s text was edited to [text]. */
data class EditItemEvent(val item: ChatItemWrapper, val text: String)

/** The primary action under [item] was clicked. */
data class PrimaryActionClicked(val item: ChatItemWrapper)

/** The secondary action under [item] was clicked. */
data class SecondaryActionClicked(val item: ChatItemWrapper)

/** The text action under [item] was clicked with [text]. */
data class TextActionClicked(val item: ChatItemWrapper, val text: String)

/** Feedback on [item] was toggled: [value] is the feedback given, null when it was taken back. */
data class FeedbackClicked(val item: ChatItemWrapper, val value: FeedbackValue?)

/** Feedback a user gives on an answer. */
enum class FeedbackValue { POSITIVE, NEGATIVE }
