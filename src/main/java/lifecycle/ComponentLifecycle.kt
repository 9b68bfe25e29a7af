package lifecycle

/** States of a component's lifecycle. */
enum class LifecycleState { INITIALIZED, CREATED, STARTED, RESUMED, DESTROYED }

/** A component's lifecycle; [subscribe] runs its callback once the component is destroyed. */
class ComponentLifecycle {
    var state: LifecycleState = LifecycleState.INITIALIZED
        private set
    private val onDestroy = mutableListOf<() -> Unit>()

    fun subscribe(callback: () -> Unit) {
        if (state == LifecycleState.DESTROYED) callback() else onDestroy.add(callback)
    }

    fun moveTo(newState: LifecycleState) {
        if (state == LifecycleState.DESTROYED) return
        state = newState
        if (newState == LifecycleState.DESTROYED) {
            val callbacks = onDestroy.toList()
            onDestroy.clear()
            callbacks.forEach { it() }
        }
    }
}
