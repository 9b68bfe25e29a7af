package data

/** The image feed's callback for a cell's focus: it gets the focused image, or null when none is. */
typealias FeedCallbacks = (Any?) -> Unit
