package layouts

/** A pane's title over its body text. */
data class PaneState(val title: String, val body: String)

/** The lines of a column, top to bottom. */
data class ColumnState(val items: List<String>)
