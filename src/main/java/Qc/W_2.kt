package Qc

/** Browsing a page: [a] is the page's URL. */
data class W_2(@JvmField val a: String) : j0_2
