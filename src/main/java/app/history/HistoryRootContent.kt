package app.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dispatch3.DefaultSettingsStackComponent
import app.dispatch3.SettingsStackContent
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import qb.CommonUtils
import root.SettingsStackChild

/**
 * Draws the history root's active page: the settings page as its settings stack; the history and
 * tasks pages have no screens in the tree yet. Pages fade between each other; while the root's stack
 * has pages behind the active one, the back gesture animates back with the root's predictive-back
 * parameters ([ActionFunction] kind 1: the root's back handler, completing with its onBack).
 */
@Composable
fun HistoryRootContent(component: HistoryRootComponent, modifier: Modifier) {
    val animation = remember(component) { CommonUtils.backAnimation(fade(), ActionFunction(component, 1), 0) }
    @Suppress("UNCHECKED_CAST")
    Children(component.childStackValue, modifier, animation as com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation<VideoRepository, Any>) { child ->
        when (val page = child.instance) {
            is SettingsStackChild -> SettingsStackContent(page.stack as DefaultSettingsStackComponent, Modifier.fillMaxSize())
            else -> Unit
        }
    }
}
