package app.tasks.ui

import app.grok.customize.CloseOutput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The task list: [load] reads the active or archived tasks, [output] reports its close. */
class TaskListComponent(
    val output: CloseOutput,
    val scope: CoroutineScope,
    internal val load: suspend (archived: Boolean) -> List<Any?>,
) {
    val state = MutableStateFlow(TaskListUiState())

    /** Shows the archived tasks or the active ones: reads the chosen ones. */
    fun select(archived: Boolean) {
        state.update { it.copy(archived = archived) }
        scope.launch(block = RefreshTask(this, state.value))
    }
}
