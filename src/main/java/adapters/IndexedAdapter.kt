package adapters

/** Adapts [delegate] to the binding selected by [kind]. */
class IndexedAdapter(val delegate: Any, val kind: Int)
