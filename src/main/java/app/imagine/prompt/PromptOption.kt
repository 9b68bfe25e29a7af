package app.imagine.prompt

/** A prompt choice of the imagine screen; [option] is what was chosen (for example the default option). */
data class PromptOption(val option: Any)
