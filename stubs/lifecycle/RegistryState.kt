// Stands in for AndroidX LifecycleRegistry.setCurrentState, the Java form of its currentState setter.
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

/** Moves [this] registry to [state], sending the lifecycle events in between to its observers. */
fun LifecycleRegistry.setCurrentState(state: Lifecycle.State) {
    currentState = state
}
