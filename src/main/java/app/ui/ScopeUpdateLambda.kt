package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.grok.customize.CustomizeScreens
import runtime.ComposeHelpers

/** Reruns a customize setting row (kind 2) with the same arguments when its scope recomposes alone. */
class ScopeUpdateLambda(
    private val title: String,
    private val subtitle: String,
    private val selected: Boolean,
    private val onClick: Function0<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CustomizeScreens.SettingRow(title, subtitle, selected, onClick, modifier, composer, ComposeHelpers.updateChangedFlags(changed or 1))
    }
}
