package scopes

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.grok.customize.CustomizeScreens
import runtime.ComposeHelpers

/** Reruns the customize action button (kind 1) with the same arguments when its scope recomposes alone. */
class ActionRestart(
    private val onClick: Function0<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CustomizeScreens.ActionButton(ComposeHelpers.updateChangedFlags(changed or 1), modifier, onClick, composer)
    }
}
