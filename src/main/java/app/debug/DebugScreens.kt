package app.debug

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.settings.SettingsPageScaffold
import debugmenu.DebugComponent

/** The settings stack's debug screen, which `ChildStackRenderer` draws. */
object DebugScreens {
    /** The debug settings screen: back through its back callbacks. */
    @Composable
    fun DebugSettingsScreen(component: DebugComponent, modifier: Modifier) {
        SettingsPageScaffold("Debug", component.callbacks.onBack, modifier) {}
    }
}
