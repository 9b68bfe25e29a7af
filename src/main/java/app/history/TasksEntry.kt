package app.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import historyui.HistoryComponent

/**
 * The history page's ways to the settings stack and the tasks page, at the bottom end of the history root while the
 * history page is shown: Tasks runs the page's third callback (the root's indexed callback 23). The history main
 * screen that the page draws shows no such entries, so they are drawn here plainly.
 */
@Composable
fun TasksEntry(component: HistoryRootComponent) {
    val stack by component.childStackValue.subscribeAsState()
    val history = (stack.active.instance as? HistoryChild)?.instance() as? HistoryComponent ?: return
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
        Row {
            TextButton(onClick = { component.openSettings() }) { Text(stringResource(R.string.settings_title)) }
            @Suppress("UNCHECKED_CAST")
            TextButton(onClick = { (history.callbacks.third as (Any?) -> Any?).invoke(null) }) { Text(stringResource(R.string.tasks_title)) }
        }
    }
}
