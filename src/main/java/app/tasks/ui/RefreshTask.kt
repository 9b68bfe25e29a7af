package app.tasks.ui

import kotlinx.coroutines.CoroutineScope

/** Reads the tasks that [state] selects again and publishes them. */
class RefreshTask(val component: TaskListComponent, val state: TaskListUiState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tasks = component.load(state.archived)
        component.state.value = component.state.value.copy(tasks = tasks)
    }
}
