package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation
import composebridge.runComposable

/** Decoration boxes of the app's text fields (compiled-Compose form). */
object TextFieldDecorations {
    /**
     * Draws [innerTextField] in a text field decoration: [placeholder] while the field [isEmpty],
     * [trailing] at the end; [singleLine] tells whether the field keeps to one line.
     */
    @Suppress("UNCHECKED_CAST")
    fun decoration(
        innerTextField: Function2<*, *, *>,
        text: String,
        isEmpty: Boolean,
        singleLine: Boolean,
        placeholder: Function2<*, *, *>,
        trailing: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            TextFieldDefaults.DecorationBox(
                value = if (isEmpty) "" else text,
                innerTextField = innerTextField as @Composable () -> Unit,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = remember { MutableInteractionSource() },
                placeholder = placeholder as @Composable () -> Unit,
                trailingIcon = trailing as @Composable () -> Unit,
            )
        }
    }
}
