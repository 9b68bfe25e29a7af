package app.history

import androidx.compose.foundation.layout.Box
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
 * The history page's way to the tasks page, at the bottom end of the history root while the history page is
 * shown: it runs the page's third callback (the root's indexed callback 23). The history main screen that the
 * page draws shows no such entry, so it is drawn here plainly.
 */
@Composable
fun TasksEntry(component: HistoryRootComponent) {
    val stack by component.childStackValue.subscribeAsState()
    val history = (stack.active.instance as? HistoryChild)?.instance() as? HistoryComponent ?: return
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
        @Suppress("UNCHECKED_CAST")
        TextButton(onClick = { (history.callbacks.third as (Any?) -> Any?).invoke(null) }) { Text(stringResource(R.string.tasks_title)) }
    }
}
