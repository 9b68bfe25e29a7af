package app.tasks.store

import kotlinx.coroutines.CoroutineScope

/** Reads the store's tasks and keeps them. */
class LoadTask(val store: TaskListStore) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.tasks.value = store.load()
    }
}
