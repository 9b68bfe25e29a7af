package state

/** One loaded list of a paged source: its [items] in order, and the cursor of the next page. */
data class PromptTemplates<T>(
    val items: List<T>,
    val nextCursor: String? = null,
) {
    /** The items, the same as [items]. */
    fun items(): List<T> = items
}
