package settings

/** Settings of the conversation search: how many results and the wait before searching (ms). */
data class SearchSettings(val maxResults: Int = 50, val debounceMillis: Long = 300)
