// Stands in for foundation-layout's PaddingValues and its start/end padding functions under a renamed package.
package padding

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

object PaddingModifiers {
    @JvmStatic fun startPadding(values: PaddingValues, layoutDirection: LayoutDirection): Dp = values.calculateStartPadding(layoutDirection)
    @JvmStatic fun endPadding(values: PaddingValues, layoutDirection: LayoutDirection): Dp = values.calculateEndPadding(layoutDirection)
}
