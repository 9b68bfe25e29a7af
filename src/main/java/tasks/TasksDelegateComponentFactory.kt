package tasks

import app.grok.customize.CloseAction
import app.grok.customize.CloseOutput
import app.tasks.TasksRepository
import app.tasks.ui.TaskListComponent
import grok_api.Task
import history.DelegateParams
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import purchases.PurchaseManager
import taskoverlay.TaskOverlay
import taskoverlay.TaskOverlayComponentFactory

/**
 * Builds the tasks page's parts from the dependencies the screen graph hands it: the tasks repository
 * (first), the main context (second) and the task overlay factory (third).
 */
class TasksDelegateComponentFactory(val params: DelegateParams) : PurchaseManager {
    private val repository get() = (params.first as Provider<*>).get() as TasksRepository

    /** The active or archived tasks of the repository; a failed load lists none. */
    override fun taskList(scope: CoroutineScope, onClose: () -> Unit): TaskListComponent =
        TaskListComponent(CloseOutput(CloseAction(onClose)), scope) { archived ->
            runCatching { repository.list(archived) }.getOrDefault(emptyList())
        }

    override fun overlay(task: Task, scope: CoroutineScope, onDismiss: () -> Unit): TaskOverlay =
        ((params.third as cf.b_2<*>).a as TaskOverlayComponentFactory).create(task, scope, onDismiss)
}
