// Stands in for Glance's Dimension.Dp under a renamed name.
package Z6

import androidx.compose.ui.unit.dp
import androidx.glance.unit.Dimension

fun b_2(dp: Float): Dimension = Dimension.Dp(dp.dp)
