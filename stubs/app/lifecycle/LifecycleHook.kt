// Stands in for an SDK's lifecycle callback, seen only as a holder's constructor argument.
package app.lifecycle

fun interface LifecycleHook {
    fun onLifecycleEvent(event: Any?)
}
