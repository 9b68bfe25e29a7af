package app.tasks.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps the loaded tasks in [tasks]; [load] reads them, in [scope]. */
class TaskListStore(val scope: CoroutineScope, internal val load: suspend () -> List<Any?>) {
    val tasks = MutableStateFlow<List<Any?>>(emptyList())
}
