package app.progress

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** How far a task has got: [fraction] from 0 to 1, [done] once it finished. */
data class ProgressUpdate(val fraction: Float, val done: Boolean = fraction >= 1f)

/** A change of progress told to a listener. */
data class ProgressEvent(val update: ProgressUpdate)

/** Follows one task's progress; [state] is the latest update. */
class ProgressTracker {
    private val _state = MutableStateFlow(ProgressUpdate(0f))
    val state: StateFlow<ProgressUpdate> get() = _state

    companion object {
        /** Records [update] on [tracker], clamped to 0..1; a finished task keeps its last update. */
        fun update(tracker: ProgressTracker, update: ProgressUpdate) {
            if (tracker._state.value.done) return
            tracker._state.value = update.copy(fraction = update.fraction.coerceIn(0f, 1f))
        }
    }
}
