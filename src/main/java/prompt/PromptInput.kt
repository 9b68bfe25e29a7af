package prompt

/** The content of the prompt input. */
sealed interface PromptInput {
    /** Whether there is anything to submit: text other than blanks. */
    fun hasContent(): Boolean = this is TextPromptInput && text.isNotBlank()
}

/** A text prompt being typed; [isFocused] is whether the text field has focus. */
data class TextPromptInput(val text: String = "", val isFocused: Boolean = false) : PromptInput
