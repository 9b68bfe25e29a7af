package app.tasks.store

/** The task list's state holder; [reload] reads the tasks again. */
class TaskListState(private val onReload: () -> Unit) {
    fun reload() = onReload()
}
