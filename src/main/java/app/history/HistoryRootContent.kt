package app.history

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.dispatch3.DefaultSettingsStackComponent
import app.dispatch3.SettingsStackContent
import app.photopicker.HistoryMainScreen
import com.arkivanov.decompose.extensions.compose.stack.Children
import historyui.HistoryComponent
import root.SettingsStackChild
import root.SubscriptionChild

/**
 * Draws the history root's active page: the settings page as its settings stack, the history page
 * as its history main screen (DialogsKt.HistoryMainScreen over the page's view-model), the tasks
 * page as [app.tasks.ui.TasksPage] (opened by [TasksEntry] on the history page).
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun HistoryRootContent(component: HistoryRootComponent, modifier: Modifier) {
    Children(component.childStackValue, modifier) { child ->
        when (val page = child.instance) {
            is SettingsStackChild -> SettingsStackContent(page.stack as DefaultSettingsStackComponent, Modifier.fillMaxSize())
            is HistoryChild -> (page.instance() as? HistoryComponent)?.let { history ->
                SharedTransitionLayout(Modifier.fillMaxSize()) {
                    HistoryMainScreen(history.historyMain, PaddingValues(), Modifier.fillMaxSize(), currentComposer, 0, 0)
                }
            }
            is SubscriptionChild -> app.tasks.ui.TasksPage(page.component, Modifier.fillMaxSize())
            else -> Unit
        }
    }
    TasksEntry(component)
}
