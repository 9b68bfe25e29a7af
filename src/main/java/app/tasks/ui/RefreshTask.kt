package app.tasks.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Reads the tasks that [state] selects again and publishes them. */
class RefreshTask(val component: TaskListComponent, val state: TaskListUiState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tasks = component.load(state.archived)
        // A load of the other list (the user switched meanwhile) is dropped.
        component.state.update { if (it.archived == state.archived) it.copy(tasks = tasks) else it }
    }
}
