package Qc

/** Searching the web: [a] is the query. */
data class f0_2(@JvmField val a: String) : j0_2
