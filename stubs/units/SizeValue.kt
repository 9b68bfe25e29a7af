// Stands in for Compose's Dp, boxed, as code in compiled form reads it (the value in dp).
package units

data class SizeValue(@JvmField val value: Float)
