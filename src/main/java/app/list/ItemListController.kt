package app.list

/** Changes a list screen's items. */
interface ItemListController {
    fun removeElement(item: Any)
}
