// Stands in for Material 3's TextFieldDefaults.DecorationBox, in compiled-Compose form, under a renamed name.
package textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import composebridge.runComposable

object DecorationBoxes {
    /**
     * TextFieldDefaults.DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation,
     * interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
     * supportingText, shape, colors, contentPadding, container); a null shape, colors or padding
     * takes the default, a null container the default container.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        value: String,
        innerTextField: Function2<*, *, *>,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: InteractionSource,
        isError: Boolean,
        label: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?,
        leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?,
        prefix: Function2<*, *, *>?,
        suffix: Function2<*, *, *>?,
        supportingText: Function2<*, *, *>?,
        shape: Shape?,
        colors: TextFieldColors?,
        contentPadding: PaddingValues?,
        container: Function2<*, *, *>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The defaults and changed arguments are never read in this stub; a default is taken only
        // when shape, colors, padding or container is null.
        runComposable(composer) {
            val fieldShape = shape ?: TextFieldDefaults.shape
            val fieldColors = colors ?: TextFieldDefaults.colors()
            // A null padding always takes contentPaddingWithoutLabel here, even when a label is
            // passed, unlike Material 3, whose own default uses contentPaddingWithLabel when there
            // is a label.
            val padding = contentPadding ?: TextFieldDefaults.contentPaddingWithoutLabel()
            if (container == null) {
                TextFieldDefaults.DecorationBox(
                    value, innerTextField as @Composable () -> Unit, enabled, singleLine, visualTransformation,
                    interactionSource, isError, label as (@Composable () -> Unit)?,
                    placeholder as (@Composable () -> Unit)?, leadingIcon as (@Composable () -> Unit)?,
                    trailingIcon as (@Composable () -> Unit)?, prefix as (@Composable () -> Unit)?,
                    suffix as (@Composable () -> Unit)?, supportingText as (@Composable () -> Unit)?,
                    fieldShape, fieldColors, padding,
                )
            } else {
                TextFieldDefaults.DecorationBox(
                    value, innerTextField as @Composable () -> Unit, enabled, singleLine, visualTransformation,
                    interactionSource, isError, label as (@Composable () -> Unit)?,
                    placeholder as (@Composable () -> Unit)?, leadingIcon as (@Composable () -> Unit)?,
                    trailingIcon as (@Composable () -> Unit)?, prefix as (@Composable () -> Unit)?,
                    suffix as (@Composable () -> Unit)?, supportingText as (@Composable () -> Unit)?,
                    fieldShape, fieldColors, padding, container as @Composable () -> Unit,
                )
            }
        }
    }
}
