package items

/** One page of a list of items; [nextCursor] is null on the last page. */
data class ItemsPage(
    val items: List<Any>,
    val nextCursor: String?,
)
