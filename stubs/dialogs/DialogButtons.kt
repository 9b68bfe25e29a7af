// Stands in for material3's TextButton (compiled default form) and a dialog's content frame under renamed names.
package dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import composebridge.runComposable

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object DialogButtons {
    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
     * content); bits 2 to 256 of [defaults] take the defaults of modifier to interactionSource.
     */
    @JvmStatic
    fun textButton(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        runComposable(composer) {
            TextButton(
                onClick = onClick as () -> Unit,
                modifier = modifier ?: Modifier,
                enabled = if ((defaults and 4) != 0) true else enabled,
                shape = shape ?: ButtonDefaults.textShape,
                colors = colors ?: ButtonDefaults.textButtonColors(),
                elevation = elevation,
                border = border,
                contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
                interactionSource = interactionSource,
            ) {
                (content as (Any?, Any?, Any?) -> Any?).invoke(this, currentComposer, 0)
            }
        }
    }

    /** A dialog window's content: [content] in a box (the window of [properties] is the caller's). */
    @JvmStatic
    fun frame(properties: DialogProperties, content: Any, composer: Composer, changed: Int) {
        runComposable(composer) {
            Box { (content as (Any?, Any?) -> Any?).invoke(currentComposer, 0) }
        }
    }
}
