// Stands in for the foundation-layout size and padding modifiers under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
package layout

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

/**
 * A null modifier starts from the empty Modifier, and padding converts its argument with dpOf.
 */
object LayoutModifiers {
    @JvmStatic fun drawWith(modifier: Modifier?, onDraw: Function1<*, *>?): Modifier { @Suppress("UNCHECKED_CAST") val draw = onDraw as (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit; return (modifier ?: Modifier).drawBehind(draw) }
    @JvmStatic fun padding(modifier: Modifier?, all: Any): Modifier = (modifier ?: Modifier).padding(dpOf(all))
}
