package app.brivevel

/** A load that finished; [data] is what it produced (null when it produced nothing). */
data class ReadyState(val data: Any?)
