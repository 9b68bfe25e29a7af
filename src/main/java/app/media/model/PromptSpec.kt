package app.media.model

/** The prompt a remix starts from. */
sealed interface PromptSpec

/** A custom prompt [text] of kind [kind]. */
data class CustomPrompt(val text: String?, val kind: Int) : PromptSpec

/** A plain text prompt; [keepText] keeps the text in the input after sending. */
data class TextPrompt(val text: String, val keepText: Boolean) : PromptSpec

/** A preset prompt [id] shown as [name]. */
data class PresetPrompt(val id: String, val name: String, val kind: Int, val custom: Boolean) : PromptSpec
