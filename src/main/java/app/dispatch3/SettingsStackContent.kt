package app.dispatch3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.stack.Children

/**
 * Draws the settings stack's active screen: the main screen lists the six pages it opens (its
 * callbacks' fifth to tenth slots, in that order); every screen has a back button that leaves it
 * the way the stack's child factory wired it.
 */
@Composable
fun SettingsStackContent(component: DefaultSettingsStackComponent, modifier: Modifier) {
    Children(component.stack, modifier) { child ->
        when (val screen = child.instance as Child) {
            is RootChild -> {
                val callbacks = screen.component.callbacks
                SettingsPage("Settings", callbacks.first as () -> Any?) {
                    val pages = listOf(
                        "Data controls" to callbacks.fifth, "Debug" to callbacks.sixth,
                        "Licenses" to callbacks.seventh, "Recently deleted" to callbacks.eighth,
                        "Shared links" to callbacks.ninth, "Profile" to callbacks.tenth,
                    )
                    for ((title, open) in pages) {
                        Text(
                            title,
                            Modifier.fillMaxWidth().clickable { (open as () -> Any?).invoke() }.padding(16.dp),
                        )
                    }
                }
            }
            is BriveVelChild -> SettingsPage("Data controls", component::onBack) {}
            is DebugSettingsChild -> SettingsPage("Debug", component::onBack) {}
            is LicensesChild -> SettingsPage("Licenses", screen.component.onBack) {}
            is RecentlyDeletedChild -> SettingsPage("Recently deleted", component::onBack) {}
            is SharedLinksChild -> SettingsPage("Shared links", component::onBack) {}
            is UserProfileChild -> SettingsPage("Profile", component::onBack) {}
        }
    }
}

/** A settings screen: a back button and [title] over [content]. */
@Composable
private fun SettingsPage(title: String, onBack: () -> Any?, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        Text(title, Modifier.padding(16.dp))
        content()
    }
}
