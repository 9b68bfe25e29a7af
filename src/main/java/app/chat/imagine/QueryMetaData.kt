/*
 * Holds search, post, deep-search and card data, empty by default.
 */
package app.chat.imagine

data class QueryMetaData(
    val searchResults: List<Any?> = emptyList(),
    val xPosts: List<Any?> = emptyList(),
    val deepSearch: List<Any?> = emptyList(),
    val cardData: Map<String, Any?> = emptyMap()
)
