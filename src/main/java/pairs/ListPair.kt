package pairs

/** Two lists split from one. */
data class ListPair(val first: List<*>, val second: List<*>)
