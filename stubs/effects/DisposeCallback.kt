// Stands in for the DisposableEffect result of a lifecycle-observer effect under a renamed name.
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * onDispose of an effect that observes [owner]'s lifecycle: removes [observer], then runs
 * [onDispose]. [kind] is the merged lambda's index.
 */
class DisposeCallback(val onDispose: Function0<*>, val owner: LifecycleOwner, val observer: LifecycleObserver, val kind: Int) :
    DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        onDispose()
    }
}
