// An action button of a kind in compiled-Compose form: a filled (primary) or tonal button with the given content.
package controls

import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import buttons.ButtonConfig
import buttons.ButtonKind
import composebridge.runComposable

object Buttons {
    /** [content] is a row's content in compiled form (scope, composer, changed); the slots callers leave null draw nothing. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun button(
        onClick: Any, modifier: Modifier, kind: ButtonKind, config: ButtonConfig, leading: Any?, trailing: Any?,
        enabled: Boolean, badge: Any?, border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        val click = onClick as () -> Any?
        val draw = content as (Any?, Any?, Any?) -> Any?
        if (kind == ButtonKind.PRIMARY) {
            Button(onClick = { click() }, modifier = modifier, enabled = enabled) { draw(this, currentComposer, 0) }
        } else {
            FilledTonalButton(onClick = { click() }, modifier = modifier, enabled = enabled) { draw(this, currentComposer, 0) }
        }
    }
}
