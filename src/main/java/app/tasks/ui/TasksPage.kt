package app.tasks.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.dispatch3.CallbackReference
import app.tasks.model.ItemKeyHolder
import grok_api.Task
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import subscription.SubscriptionComponent
import taskoverlay.TaskOverlay

/**
 * The tasks page over [component]: close, the active and archived lists, refresh (the task list's callback
 * references 23 to 26), then the listed tasks, each drawn as the archive list's row (when it last ran and for
 * how long); a tapped task opens its overlay in the list's place.
 */
@Composable
fun TasksPage(component: SubscriptionComponent, modifier: Modifier) {
    val list = component.taskList
    val state by list.state.collectAsState()
    val overlay by component.overlay.collectAsState()
    fun reference(kind: Int) = CallbackReference(0, list, TaskListComponent::class.java, "invoke", "invoke()V", 0, kind)
    overlay?.let { return TaskOverlayPanel(it) }
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { reference(23).invoke() }) { Text(stringResource(R.string.tasks_close)) }
            Text(stringResource(R.string.tasks_title), Modifier.weight(1f))
            TextButton(onClick = { reference(26).invoke() }) { Text(stringResource(R.string.tasks_refresh)) }
        }
        Row(Modifier.padding(horizontal = 16.dp)) {
            FilterChip(selected = !state.archived, onClick = { reference(25).invoke() }, label = { Text(stringResource(R.string.tasks_active)) })
            FilterChip(selected = state.archived, onClick = { reference(24).invoke() }, label = { Text(stringResource(R.string.tasks_archived)) },
                modifier = Modifier.padding(start = 8.dp))
        }
        if (state.tasks.isEmpty()) {
            Text(stringResource(R.string.tasks_empty), Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.weight(1f)) {
            items(state.tasks.filterIsInstance<Task>(), key = { it.id }) { task ->
                archivedTaskItem(row(task), Modifier.clickable { component.openTask(task) }, currentComposer, 0)
            }
        }
    }
}

/** [task] as a row of the archive list: its title, when it last ran and how long that took. */
@OptIn(ExperimentalTime::class)
private fun row(task: Task) = ItemKeyHolder(
    task.title,
    task.last_run_time?.let { Instant.fromEpochMilliseconds(it.toEpochMilli()) },
    task.last_run_seconds.takeIf { it > 0 }?.let { (it * 1000).toLong().milliseconds },
)

/** A tapped task's overlay, over the list: its info, its action (archive, or restore an archived one) and close. */
@Composable
private fun TaskOverlayPanel(overlay: TaskOverlay) {
    val info = overlay.info
    Surface(Modifier.fillMaxSize(), tonalElevation = 2.dp) {
        Column(Modifier.padding(16.dp)) {
            Text(info.title, style = MaterialTheme.typography.titleLarge)
            info.details.forEach { Text(it) }
            Text(info.prompt, Modifier.padding(vertical = 8.dp))
            Row {
                TextButton(onClick = { overlay.actions.toggleArchived() }) {
                    Text(stringResource(if (info.task.archived) R.string.tasks_restore else R.string.tasks_archive))
                }
                TextButton(onClick = overlay::dismiss) { Text(stringResource(R.string.tasks_close)) }
            }
        }
    }
}
