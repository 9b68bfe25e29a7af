package app.brivevel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the [model] whose loaded data can be loaded again. */
class Holder(val model: RetryModel)

/** Loads through [load] in [scope] and publishes the result in [state] as a [ReadyState]. */
class RetryModel(val scope: CoroutineScope, private val load: suspend (previous: Any?) -> Any?) {
    val state = MutableStateFlow<Any?>(null)

    /** True while a retry runs, so a second one isn't started. */
    @Volatile
    var isRetrying: Boolean = false

    internal suspend fun retry(ready: ReadyState) {
        isRetrying = true
        try {
            state.value = ReadyState(load(ready.data))
        } finally {
            isRetrying = false
        }
    }
}
