// Stands in for a merged DisposableEffect result class (onDispose bodies by kind) of the compiled libraries; only kind 10 (material3's keyboard listener) is used here.
package disposal

import androidx.compose.runtime.DisposableEffectResult
import pickers.ViewCallbackBinding

class DisposeAction(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            10 -> (target as ViewCallbackBinding).dispose()
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
