package app.paging

/** The paged list of media a media screen shows; empty until loaded. */
typealias TemplatesHolder = state.PromptTemplates<Any>
