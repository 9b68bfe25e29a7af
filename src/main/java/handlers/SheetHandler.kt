package handlers

/** Told which of a sheet's items was picked, by its index. */
fun interface SheetHandler {
    fun onItem(index: Int)
}
