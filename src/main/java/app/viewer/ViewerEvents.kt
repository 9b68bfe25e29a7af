package app.viewer

/** The viewer was opened on [items] at item [position]. */
data class ItemListOpened(val position: Int, val items: List<*>)

/** The viewer shows item [position] of [items]. */
data class ItemListShown(val position: Int, val items: List<*>)
