// Stands in for Material3's OutlinedTextField in compiled form under a renamed class.
package app.lambdas2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import composebridge.runComposable

object S4_2 {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation,
     * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors)
     * in compiled form; bit n of [defaults] leaves parameter n out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle?,
        label: Function2<Composer, Int, Unit>?,
        placeholder: Function2<Composer, Int, Unit>?,
        leadingIcon: Function2<Composer, Int, Unit>?,
        trailingIcon: Function2<Composer, Int, Unit>?,
        prefix: Function2<Composer, Int, Unit>?,
        suffix: Function2<Composer, Int, Unit>?,
        supportingText: Function2<Composer, Int, Unit>?,
        isError: Boolean,
        visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource?,
        shape: Shape?,
        colors: TextFieldColors?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int,
    ) {
        fun left(bit: Int) = defaults and (1 shl bit) != 0
        fun slot(bit: Int, content: Function2<Composer, Int, Unit>?): (@Composable () -> Unit)? =
            if (left(bit) || content == null) null else ({ content.invoke(currentComposer, 0) })
        val onChange = onValueChange as (String) -> Unit
        // The changed, changed1 and changed2 masks are never read, whereas compiled Compose code
        // uses them to skip unchanged arguments; a null modifier, textStyle, visualTransformation,
        // keyboardOptions, keyboardActions, shape or colors takes its default even when its bit is
        // clear.
        runComposable(composer) {
            val single = if (left(17)) false else singleLine
            OutlinedTextField(
                value = value,
                onValueChange = onChange,
                modifier = if (left(2) || modifier == null) Modifier else modifier,
                enabled = if (left(3)) true else enabled,
                readOnly = if (left(4)) false else readOnly,
                textStyle = if (left(5) || textStyle == null) LocalTextStyle.current else textStyle,
                label = slot(6, label),
                placeholder = slot(7, placeholder),
                leadingIcon = slot(8, leadingIcon),
                trailingIcon = slot(9, trailingIcon),
                prefix = slot(10, prefix),
                suffix = slot(11, suffix),
                supportingText = slot(12, supportingText),
                isError = if (left(13)) false else isError,
                visualTransformation = if (left(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                keyboardOptions = if (left(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                keyboardActions = if (left(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                singleLine = single,
                maxLines = if (left(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (left(19)) 1 else minLines,
                interactionSource = if (left(20)) null else interactionSource,
                shape = if (left(21) || shape == null) OutlinedTextFieldDefaults.shape else shape,
                colors = if (left(22) || colors == null) OutlinedTextFieldDefaults.colors() else colors,
            )
        }
    }
}
