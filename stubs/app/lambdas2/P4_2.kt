// Stands in for Material3's OutlinedTextFieldDefaults under a renamed name (border thicknesses, Container in compiled-Compose form).
package app.lambdas2

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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
