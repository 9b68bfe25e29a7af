package app.grok.customize

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeHelpers

/** Reruns the preset list (kind 0) with the same arguments when its scope recomposes alone. */
class PresetListRestart(
    private val presets: List<*>,
    private val onPresetClicked: Function1<*, *>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CustomizeScreens.PresetList(ComposeHelpers.updateChangedFlags(changed or 1), modifier, presets, onPresetClicked, composer)
    }
}
