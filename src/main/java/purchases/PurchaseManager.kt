package purchases

import app.tasks.ui.TaskListComponent
import grok_api.Task
import kotlinx.coroutines.CoroutineScope
import taskoverlay.TaskOverlay

/**
 * What the history root's third page is built over, under the name its child factory casts it to: the
 * screen graph's tasks page factory (tasks.TasksDelegateComponentFactory), which builds the page's task list
 * and the overlay of a tapped task.
 */
interface PurchaseManager {
    /** The task list, loading in [scope]; its close calls [onClose]. */
    fun taskList(scope: CoroutineScope, onClose: () -> Unit): TaskListComponent

    /** The overlay of [task] (its info and actions), working in [scope]; [onDismiss] closes it. */
    fun overlay(task: Task, scope: CoroutineScope, onDismiss: () -> Unit): TaskOverlay
}
