package Qc

/** Searching posts: [a] is the query. */
data class g0_2(@JvmField val a: String) : j0_2
