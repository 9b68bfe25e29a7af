package app.widget.update

/**
 * Query for the posts that a widget update shows: at most [limit] posts from [offset], after
 * [cursor] when one is given.
 */
data class MediaPostQuery(val limit: Int, val offset: Int, val cursor: String?)
