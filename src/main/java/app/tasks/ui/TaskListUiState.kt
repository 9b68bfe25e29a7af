package app.tasks.ui

/** What the task list shows: [tasks], and whether those are the archived ones. */
data class TaskListUiState(val tasks: List<Any?> = emptyList(), val archived: Boolean = false)
