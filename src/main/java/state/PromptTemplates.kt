package state

/**
 * A list that a paged source loads page by page: the [items] so far, the cursor of the next page
 * (null at the end or before the first load), whether a load runs, and the error of the last load.
 */
data class PromptTemplates<T>(
    val items: List<T> = emptyList(),
    val nextCursor: String? = null,
    val endReached: Boolean = false,
    val isLoading: Boolean = false,
    val error: Throwable? = null,
) {
    /** The items, the same as [items]. */
    fun items(): List<T> = items
}
