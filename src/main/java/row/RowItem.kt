package row

/** One item of a horizontal row of a message: its key and what it shows. */
data class RowItem(val key: String, val content: Any?)
