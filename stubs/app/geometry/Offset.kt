// Stands in for Compose UI's geometry Offset under a renamed package.
package app.geometry

typealias Offset = androidx.compose.ui.geometry.Offset

/** The offset packed as x bits (high 32) and y bits (low 32). */
val androidx.compose.ui.geometry.Offset.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** Renamed `plus`, on packed offsets: the packed sum of [a] and [b]. */
fun androidx.compose.ui.geometry.Offset.Companion.add(a: Long, b: Long): Long {
    val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((b shr 32).toInt())
    val y = Float.fromBits(a.toInt()) + Float.fromBits(b.toInt())
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
