package Qc

/** Using a tool: [a] is the tool's name, [b] the JSON of its arguments. */
data class d0_2(@JvmField val a: String, @JvmField val b: String?) : j0_2
