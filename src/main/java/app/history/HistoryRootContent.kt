package app.history

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.dispatch3.DefaultSettingsStackComponent
import app.dispatch3.SettingsStackContent
import app.photopicker.HistoryMainScreen
import com.arkivanov.decompose.extensions.compose.stack.Children
import historyui.HistoryComponent
import root.SettingsStackChild
import root.SubscriptionChild

/**
 * Draws the history root's active page: the settings page as its settings stack, the history page
 * as its history main screen (DialogsKt.HistoryMainScreen over the page's view-model) and, while
 * an item is renamed, the rename dialog; the tasks page as [app.tasks.ui.TasksPage] (opened by
 * [TasksEntry] on the history page).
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
                history.renaming.collectAsState().value?.let { item -> RenameDialog(item.a.title, history::rename, history::dismissRename) }
            }
            is SubscriptionChild -> app.tasks.ui.TasksPage(page.component, Modifier.fillMaxSize())
            else -> Unit
        }
    }
    TasksEntry(component)
}

/** The rename dialog: a field that starts at the item's [title]; save hands its text to [onRename]. */
@Composable
private fun RenameDialog(title: String, onRename: (String) -> Unit, onDismiss: () -> Unit) {
    var text by remember(title) { mutableStateOf(title) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.history_option_rename)) },
        text = { OutlinedTextField(text, { text = it }, singleLine = true) },
        confirmButton = { TextButton({ onRename(text) }) { Text(stringResource(R.string.history_rename_save)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.history_rename_cancel)) } },
    )
}
