package app.paging

/** The prompt templates a media screen shows; empty until loaded. */
data class TemplatesHolder(val templates: List<Any> = emptyList())
