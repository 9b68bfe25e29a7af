package app.list

/** A list of items that was loaded, kept as one immutable value. */
data class FetchedList<T>(val items: List<T>) : List<T> by items
