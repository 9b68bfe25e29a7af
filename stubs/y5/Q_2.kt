// Stands in for the renamed Compose text SpanStyle defaults (packed color and text-unit values).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package y5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

object Q_2 {
    /** Default font size (14.sp), packed */
    @JvmField val a: Long = 14.sp.packedValue
    /** Default letter spacing (0.sp), packed */
    @JvmField val b: Long = 0.sp.packedValue
    /** Default background color (Transparent), packed */
    @JvmField val c: Long = Color.Transparent.value.toLong()
    /** Default text color (Black), packed */
    @JvmField val d: Long = Color.Black.value.toLong()
}
