package taskactions

import app.tasks.TasksRepository
import grok_api.Task
import history.DelegateParams
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the task actions from the dependencies the screen graph hands it: the tasks repository (first), the
 * permission requester (second) and the main context (third).
 */
class TaskActionsComponentFactory(val params: DelegateParams) {
    fun create(task: Task, scope: CoroutineScope, onDone: () -> Unit): TaskActions =
        TaskActions(task, (params.first as Provider<*>).get() as TasksRepository, scope, onDone)
}

/** The actions on [task]: archiving an active task, bringing back an archived one; [onDone] follows either. */
class TaskActions(val task: Task, private val repository: TasksRepository, private val scope: CoroutineScope, private val onDone: () -> Unit) {
    /** Archives the task, or brings it back when it is archived, then calls [onDone]. */
    fun toggleArchived() {
        scope.launch {
            runCatching { repository.archive(task.id, !task.archived) }
                .onSuccess { onDone() }
        }
    }
}
