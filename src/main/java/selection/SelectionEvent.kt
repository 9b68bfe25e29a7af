package selection

/** A change of what is selected: the selected [items] (empty when nothing is). */
data class SelectionEvent(val items: List<Any?> = emptyList())
