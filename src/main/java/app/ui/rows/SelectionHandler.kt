package app.ui.rows

/** Moves a row of pages or tabs to the item at an index (for example by scrolling a pager to it). */
fun interface SelectionHandler {
    suspend fun select(index: Int)
}
