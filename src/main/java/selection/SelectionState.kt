package selection

/** Which item of a list is selected: its [key], or null while none is. */
data class SelectionState(val key: Any? = null)
