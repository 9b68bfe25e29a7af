// Stands in for lifecycle's renamed merged helpers: RepeatOnLifecycleKt (repeatOnLifecycle on a Lifecycle) and SavedStateHandleSupport (the owner's saved-state-handles view model).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope

object i0_2 {
    /** repeatOnLifecycle: runs [block] each time [lifecycle] reaches [state], cancels it when it falls below. */
    @JvmStatic
    suspend fun g(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(state, block)

    /** The view model of [owner] that keeps its SavedStateHandles by key, made on first use. */
    @JvmStatic
    fun f(owner: ViewModelStoreOwner): SavedStateHandles =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = SavedStateHandles() as T
        })["androidx.lifecycle.SavedStateHandles", SavedStateHandles::class.java]
}

/** The SavedStateHandles of one ViewModelStoreOwner, by key. */
class SavedStateHandles : ViewModel() {
    val handles: MutableMap<String, SavedStateHandle> = LinkedHashMap()
}
