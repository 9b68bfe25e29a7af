package suggestions

/** Where the search suggestions come from. */
interface SuggestionsSource {
    /** The suggested queries for the typed [query], the best first. */
    suspend fun suggestions(query: String): List<String>
}
