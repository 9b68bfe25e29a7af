/*
 * Restart lambda that stores every argument of PlayerComponents.IconTextButton and, when called
 * with a composer, draws the button again with them.
 */
package buttons

import androidx.compose.runtime.Composer
import app.chat.ui.PlayerComponents

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/** Reruns the icon-and-text button with the same arguments when its scope recomposes alone. */
class IconTextButtonRestart(
    val labelStyle: Any?,
    val title: String?,
    val text: String,
    val onClick: () -> Unit,
    val modifier: Any?,
    val isEnabled: Boolean,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The untyped fields are cast back to their parameter types, and changed or 1 sets the low
        // bit of the stored flags.
        PlayerComponents.IconTextButton(labelStyle.cast(), title, text, onClick, modifier.cast(), isEnabled, composer, changed or 1, defaults)
    }
}
