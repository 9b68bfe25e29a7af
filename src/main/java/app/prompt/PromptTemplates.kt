package app.prompt

/** A set of prompt templates offered on the feed. */
data class PromptTemplates(val templates: List<Any> = emptyList()) {
    /** The templates in their order. */
    fun asList(): List<Any> = templates
}
