// Stands in for Material3 IconButton in compiled form under a renamed class.
package app.lambdas2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import composebridge.runComposable

object z3_2 {
    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content); bit n of [defaults]
     * marks parameter n of that order as left out (2: enabled, 3: colors, 4: interactionSource, 5: shape).
     */
    @JvmStatic
    fun c(
        changed: Int,
        defaults: Int,
        modifier: Modifier?,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        onClick: Function0<*>,
        content: Function2<Composer, Int, Any?>,
        shape: Shape?,
        composer: Composer?,
        enabled: Boolean,
    ) {
        fun left(bit: Int) = defaults and (1 shl bit) != 0
        runComposable(composer!!) {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = if (left(1) || modifier == null) Modifier else modifier,
                enabled = left(2) || enabled,
                colors = if (left(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
                interactionSource = if (left(4)) null else interactionSource,
                shape = if (left(5) || shape == null) IconButtonDefaults.standardShape else shape,
            ) { content.invoke(currentComposer, 0) }
        }
    }
}
