// Stands in for the renamed Alignment.Vertical type; its renamed member align is `a`.
package N4

import androidx.compose.ui.Alignment

typealias i_2 = Alignment.Vertical

/** Alignment.Vertical.align(size, space) */
fun Alignment.Vertical.a(size: Int, space: Int): Int = align(size, space)
