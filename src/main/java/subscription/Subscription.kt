package subscription

import app.dispatch3.CallbackReference
import app.tasks.ui.TaskListComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnCreate
import grok_api.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import purchases.PurchaseManager
import taskoverlay.TaskOverlay

/** The history root's third page's factory (the screen graph's tasks factory), under the name the root reads it by. */
typealias SubscriptionFactory = taskslist.TasksComponentFactory

/**
 * The history root's third page, the tasks page (its configuration's serial name says tasks): the task list
 * that [purchaseManager] builds, loaded when the page is created; its close calls [callback] (back to the
 * history page). A tapped task opens its overlay over the list.
 */
class SubscriptionComponent(
    componentContext: ComponentContext,
    val callback: Function<*>,
    val purchaseManager: PurchaseManager,
) : ComponentContext by componentContext {
    private val scope = coroutineScope(Dispatchers.Main.immediate)

    @Suppress("UNCHECKED_CAST")
    val taskList: TaskListComponent = purchaseManager.taskList(scope) { (callback as () -> Unit)() }

    private val overlayState = MutableStateFlow<TaskOverlay?>(null)

    /** The overlay of the tapped task, while it is open. */
    val overlay: StateFlow<TaskOverlay?> get() = overlayState

    init {
        lifecycle.doOnCreate { refresh() }
    }

    /** Reads the shown list again (the task list's refresh). */
    fun refresh() {
        CallbackReference(0, taskList, TaskListComponent::class.java, "refresh", "refresh()V", 0, 26).invoke()
    }

    /** Opens [task]'s overlay; closing it (or its action done) reads the list again. */
    fun openTask(task: Task) {
        overlayState.value = purchaseManager.overlay(task, scope) {
            overlayState.value = null
            refresh()
        }
    }
}

/** The history root's indexed callback, under the name the subscription screen's builder uses. */
typealias IndexedCallback = callbacks.IndexedCallback
