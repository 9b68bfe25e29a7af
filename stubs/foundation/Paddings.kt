// Stands in for the foundation-layout size and padding modifiers under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
package foundation

import androidx.compose.foundation.layout.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.MeasurePolicy
import composebridge.runComposable
import composeui.composeResult
import composeui.dpOf
import composeui.dpOrUnspecified

object Paddings {
    @JvmStatic fun intrinsicHeight(modifier: Modifier?, size: IntrinsicSize): Modifier = (modifier ?: Modifier).height(size)
    @JvmStatic fun padAll(modifier: Modifier?, all: Any): Modifier = (modifier ?: Modifier).padding(dpOf(all))
    /**
     * Here and in padSides the mask is ignored, while the library's compiled padding puts 0.dp for
     * each side whose mask bit is set.
     */
    @JvmStatic fun padAxes(modifier: Modifier?, horizontal: Any, vertical: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))
    @JvmStatic fun padSides(modifier: Modifier?, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))
    @JvmStatic fun padSymmetric(horizontal: Any, vertical: Any, modifier: Modifier?): Modifier = (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))
    @JvmStatic fun padSystemBars(modifier: Modifier?): Modifier = (modifier ?: Modifier).systemBarsPadding()
}
