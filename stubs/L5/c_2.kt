// Stands in for the renamed Compose unit Density type; its renamed member roundToPx(Dp) is B0.
package L5

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias c_2 = Density

/** roundToPx of a Dp given as its Float value */
fun Density.B0(dp: Float): Int = with(this) { Dp(dp).roundToPx() }
