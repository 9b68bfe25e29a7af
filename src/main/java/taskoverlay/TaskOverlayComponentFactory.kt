package taskoverlay

import bindings.FactoryBinding
import grok_api.Task
import kotlinx.coroutines.CoroutineScope
import taskactions.TaskActionsComponentFactory
import taskinfo.TaskInfoComponentFactory

/** Builds the task overlay (info and actions) from the dependencies the screen graph hands it. */
class TaskOverlayComponentFactory(val binding: FactoryBinding) {
    /** The overlay of [task]: its info from the info factory, its actions (in [scope]) from the actions factory. */
    fun create(task: Task, scope: CoroutineScope, onDismiss: () -> Unit): TaskOverlay {
        val info = ((binding.factory as cf.b_2<*>).a as TaskInfoComponentFactory).create(task)
        val actions = ((binding.target as cf.b_2<*>).a as TaskActionsComponentFactory).create(task, scope, onDismiss)
        return TaskOverlay(info, actions, onDismiss)
    }
}

/** A tapped task over the tasks page: what [info] shows of it and what [actions] do to it; [dismiss] closes it. */
class TaskOverlay(val info: taskinfo.TaskInfo, val actions: taskactions.TaskActions, private val onDismiss: () -> Unit) {
    fun dismiss() = onDismiss()
}
