package counting

/** A tally; lists of counters sort by [count], smallest first. */
class Counter(val count: Int)
