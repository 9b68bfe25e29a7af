// Stands in for Compose foundation-layout's PaddingValues.calculateBottomPadding under a renamed name.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** PaddingValues.calculateBottomPadding(). */
fun PaddingValues.bottom(): Dp = calculateBottomPadding()
