package app.debug

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.SettingsPageScaffold
import app.settings.SettingsRow
import debugmenu.DebugComponent
import grok.environment.GrokEnvironmentMode

/** The settings stack's debug screen, which `ChildStackRenderer` draws. */
object DebugScreens {
    /**
     * The debug settings screen: back through its back callbacks; it shows the environment in force and
     * switches it to production or to the custom address typed in its field (the app's clients take it
     * when the app starts again).
     */
    @Composable
    fun DebugSettingsScreen(component: DebugComponent, modifier: Modifier) {
        SettingsPageScaffold("Debug", component.callbacks.onBack, modifier) {
            val environment by component.environment.collectAsState()
            var host by rememberSaveable { mutableStateOf(component.customConfig.host) }
            val custom = environment.mode == GrokEnvironmentMode.CUSTOM
            Text(
                "Environment: " + if (custom) "custom (${environment.config.host})" else "production",
                Modifier.padding(16.dp),
            )
            SettingsRow("Use production") { component.onProductionSelected() }
            OutlinedTextField(host, { host = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text("Custom address") })
            SettingsRow("Use the custom address") { component.onCustomSelected(host.trim()) }
            Text("The app's clients take the environment when it starts again.", Modifier.padding(16.dp))
        }
    }
}
