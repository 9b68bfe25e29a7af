// Stands in for Material3's OutlinedTextFieldDefaults under a renamed name (border thicknesses, Container in compiled-Compose form).
package app.lambdas2

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import composebridge.runComposable

object P4_2 {
    /** OutlinedTextFieldDefaults, for its members called by hand. */
    @JvmField
    val a: Defaults = Defaults

    /** OutlinedTextFieldDefaults.UnfocusedBorderThickness. */
    val d: Dp = OutlinedTextFieldDefaults.UnfocusedBorderThickness

    /** OutlinedTextFieldDefaults.FocusedBorderThickness. */
    val e: Dp = OutlinedTextFieldDefaults.FocusedBorderThickness

    /**
     * OutlinedTextFieldDefaults.colors() in the compiled form its callers use: eleven colours, then
     * the composer and the defaults mask over colors()'s own parameters. A clear mask bit 4, 5, 11
     * or 12 gives the focused or unfocused container colour ([c3], [c4]) or border colour ([c8],
     * [c9]); every other colour is the default.
     */
    @JvmStatic
    fun c(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long,
        composer: Composer,
        defaults: Int,
    ): TextFieldColors {
        fun given(bit: Int, value: Long) = if (defaults and (1 shl bit) == 0) Color(value.toULong()) else Color.Unspecified
        var colors: TextFieldColors? = null
        runComposable(composer) { colors = OutlinedTextFieldDefaults.colors() }
        return colors!!.copy(
            focusedContainerColor = given(4, c3),
            unfocusedContainerColor = given(5, c4),
            focusedIndicatorColor = given(11, c8),
            unfocusedIndicatorColor = given(12, c9),
        )
    }

    object Defaults {
        /** OutlinedTextFieldDefaults.Container (the outlined border and background) for code that passes its composer by hand. */
        @OptIn(ExperimentalMaterial3Api::class)
        fun a(
            enabled: Boolean,
            isError: Boolean,
            interactionSource: InteractionSource,
            modifier: Modifier,
            colors: TextFieldColors,
            shape: Shape,
            focusedBorderThickness: Dp,
            unfocusedBorderThickness: Dp,
            composer: Composer,
            changed: Int,
        ) = runComposable(composer) {
            OutlinedTextFieldDefaults.Container(
                enabled, isError, interactionSource, modifier, colors, shape,
                focusedBorderThickness, unfocusedBorderThickness,
            )
        }
    }
}
