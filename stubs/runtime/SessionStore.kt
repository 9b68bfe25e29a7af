// Stands in for Compose runtime's Recomposer under a renamed name: its private shutdown fields (state lock, close cause, state flow), reached by reflection.
package runtime

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow

/** The shutdown side of [recomposer]: what its runner job's completion handler writes. */
class SessionStore(val recomposer: Recomposer) {
    private fun field(name: String) = Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }

    /** The recomposer's lock over its state and close cause. */
    val stateLock: Any
        get() = field("stateLock").get(recomposer)

    /** Why the recomposer's runner job ended; null while it runs or when it ended normally. */
    var closeCause: Throwable?
        get() = field("closeCause").get(recomposer) as Throwable?
        set(value) = field("closeCause").set(recomposer, value)

    /** The recomposer's own state flow (currentState reads it). */
    @Suppress("UNCHECKED_CAST")
    val stateFlow: StateCell<Recomposer.State>
        get() = StateCell(field("_state").get(recomposer) as MutableStateFlow<Recomposer.State>)
}

/** A state flow as the completion handler writes it. */
class StateCell<T>(val flow: MutableStateFlow<T>) {
    /** Sets the flow's value to [value] when it holds [expected]; a null [expected] sets it whatever it holds. */
    fun set(expected: T?, value: T) {
        if (expected == null) flow.value = value else flow.compareAndSet(expected, value)
    }
}
