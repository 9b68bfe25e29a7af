// Stands in for the renamed Alignment.Horizontal type; its renamed member align is `a`.
package N4

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

typealias d_2 = Alignment.Horizontal

/** Alignment.Horizontal.align(size, space, layoutDirection) */
fun Alignment.Horizontal.a(size: Int, space: Int, layoutDirection: LayoutDirection): Int = align(size, space, layoutDirection)
