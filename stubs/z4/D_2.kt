// Stands in for Compose runtime's CompositionScopedCoroutineScopeCanceller (internal) under its renamed name.
package z4

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Remembered beside a composition's coroutine scope [x]; cancels it once it leaves the composition. */
class D_2(@JvmField val x: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        x.cancel()
    }

    override fun onAbandoned() {
        x.cancel()
    }
}
