package Xe

/** A value and the value it replaced: [a] the current one, [b] the previous one. */
data class n_2(val a: Any?, val b: Any?)
