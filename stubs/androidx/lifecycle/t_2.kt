// Stands in for the merged lifecycle-observer lambda that the recovered build placed in androidx.lifecycle.
package androidx.lifecycle

/**
 * A lifecycle observer over a callback: every lifecycle event that it sees is handed to
 * [callback]. [kind] is the merged lambda's index (each caller builds it with its own).
 */
class t_2(val callback: Function1<*, *>, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        @Suppress("UNCHECKED_CAST")
        (callback as (Any?) -> Any?).invoke(event)
    }
}
