package app.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dispatch3.DefaultSettingsStackComponent
import app.dispatch3.SettingsStackContent
import com.arkivanov.decompose.extensions.compose.stack.Children
import root.SettingsStackChild

/**
 * Draws the history root's active page: the settings page as its settings stack; the history and
 * tasks pages have no screens in the tree yet.
 */
@Composable
fun HistoryRootContent(component: HistoryRootComponent, modifier: Modifier) {
    Children(component.childStackValue, modifier) { child ->
        when (val page = child.instance) {
            is SettingsStackChild -> SettingsStackContent(page.stack as DefaultSettingsStackComponent, Modifier.fillMaxSize())
            else -> Unit
        }
    }
}
