package Qc

/** Searching posts by a second query form: [a_2] is the query. */
data class h0_2(@JvmField val a_2: String) : j0_2
