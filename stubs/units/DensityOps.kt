// Stands in for Compose UI's Density.toDp (pixel and text-unit forms) under renamed names.
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** [px] pixels in dp at this density. */
fun Density.pxToDp(px: Int): Dp = px.toDp()

/** [unit] (sp) in dp at this density. */
fun Density.unitToDp(unit: TextUnit): Dp = unit.toDp()
