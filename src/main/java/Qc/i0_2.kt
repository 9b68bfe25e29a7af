package Qc

/** Searching for a user: [a] is the user's name. */
data class i0_2(@JvmField val a: String) : j0_2
