package app.brivevel

import kotlinx.coroutines.CoroutineScope

/** Loads [model]'s data again, starting from [ready]. */
class RetryTask(val model: RetryModel, val ready: ReadyState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.retry(ready)
    }
}
