package app.lambdas

/**
 * A lazy list's key for an item (the one caller passes kind 29): a string or a number is its
 * own key, a [results.ResultEvent] is keyed by its value, anything else by its text.
 */
class KeyFactory(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (item) {
        is String, is Int, is Long -> item
        is results.ResultEvent -> item.value?.toString() ?: "null"
        else -> item.toString()
    }
}
