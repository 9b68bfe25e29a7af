package editor

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import composebridge.runComposable
import transition.TransitionScope

/** A text being edited in place, in code in compiled form. */
object EditableText {
    /**
     * A one-line field starting at [text], with [label] as its placeholder. Each edit goes to
     * [onChange] with the new text; the keyboard's done action hands the text to [onDone].
     * [style] is the shared transition the text takes part in.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun editableText(
        text: String?,
        label: String?,
        style: TransitionScope?,
        onChange: Function1<*, *>?,
        onDone: Function1<*, *>?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            var value by remember { mutableStateOf(text.orEmpty()) }
            OutlinedTextField(
                value = value,
                onValueChange = {
                    value = it
                    (onChange as Function1<String, *>?)?.invoke(it)
                },
                modifier = modifier ?: Modifier,
                placeholder = label?.let { { Text(it) } },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { (onDone as Function1<String, *>?)?.invoke(value) }),
            )
        }
    }
}
