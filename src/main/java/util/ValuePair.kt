package util

/** A pair of values: the standard Pair under the name some callers use. */
typealias ValuePair<A, B> = Pair<A, B>
