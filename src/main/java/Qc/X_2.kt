package Qc

/** Executing code: [a] is the code, [b] its language. */
data class X_2(@JvmField val a: String?, @JvmField val b: String?) : j0_2
