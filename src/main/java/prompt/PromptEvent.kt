package prompt

/** An event of the prompt input. */
sealed interface PromptEvent {
    /** The text field lost its focus. */
    data object FocusCleared : PromptEvent
}
