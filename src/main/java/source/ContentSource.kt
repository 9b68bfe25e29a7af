package source

/** Content handed over as is. */
data class ContentSource(val content: Any)

/** The default source of content. */
enum class DefaultSource {
    DEFAULT,
}
