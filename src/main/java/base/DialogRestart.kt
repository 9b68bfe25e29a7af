package base

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.grok.customize.CustomizeScreens
import app.grok.customize.ResultCallback
import runtime.ComposeHelpers

/**
 * Reruns the preset dialog (kind 2) with the same arguments and defaults mask when its scope
 * recomposes alone.
 */
class DialogRestart(
    private val callback: ResultCallback,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CustomizeScreens.PresetDialog(callback, modifier, composer, ComposeHelpers.updateChangedFlags(changed or 1), defaults)
    }
}
