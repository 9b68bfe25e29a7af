// Stands in for Compose's Offset.plus on packed offsets under a renamed name.
package offsets

import androidx.compose.ui.geometry.Offset

object OffsetMath {
    /** Offset(a) + Offset(b), packed. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
}
