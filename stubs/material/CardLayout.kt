// Stands in for material3's clickable Surface as compiled-form code calls it under a renamed holder.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import composeui.colorOf

object CardLayout {
    /**
     * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * interactionSource, content); colours packed, elevations in dp; bit n of [defaults] leaves parameter n out.
     */
    @JvmStatic
    fun render(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body = content as (Composer, Int) -> Unit
        fun left(bit: Int) = (defaults and (1 shl bit)) != 0
        runComposable(composer) {
            Surface(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (left(2)) true else enabled,
                shape = shape ?: RectangleShape,
                color = colorOf(color),
                contentColor = colorOf(contentColor),
                tonalElevation = if (left(6)) 0.dp else tonalElevation.dp,
                shadowElevation = if (left(7)) 0.dp else shadowElevation.dp,
                border = border,
                interactionSource = if (left(9)) null else interactionSource,
            ) { body(currentComposer, 0) }
        }
    }
}
