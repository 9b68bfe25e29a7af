package ranking

/** Three values that lists sort by their [order]. */
class Pair3(val first: Any?, val second: Any?, val order: Int?)
