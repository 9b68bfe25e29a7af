package imagegen.ui

/** The prompt text to put into the input bar. */
typealias PromptToPopulate = app.grok.media.PopulatedPrompt
