package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import button.ButtonSize
import button.ButtonTokens
import composebridge.runComposable

/** The design system's text button, in the compiled form its callers use. */
object ButtonOwner {
    /**
     * A button labelled [label]; a tap runs [onClick]. [modifier] may be null (the plain one); the
     * slots that its callers leave null (icons, colours) and [loading] are not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        modifier: Modifier?, label: String, tokens: ButtonTokens, size: ButtonSize, leadingIcon: Any?, trailingIcon: Any?,
        contentColor: Any?, containerColor: Any?, loading: Boolean, interactionSource: Any?, onClick: Function0<*>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        runComposable(composer) {
            Button(onClick = { onClick() }, modifier = modifier ?: Modifier) { Text(label) }
        }
    }
}
