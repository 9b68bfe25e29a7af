package routing

/** Opens the screens that search suggestions lead to. */
interface SearchNavigator {
    /** Asks [query] in the conversation. */
    fun openQuery(query: String)
}
