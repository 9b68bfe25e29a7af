package app.templates

/** One loaded list of a paged source. */
typealias PromptTemplates<T> = state.PromptTemplates<T>
