// Stands in for a merged DisposableEffect result class (onDispose bodies by kind) of the compiled libraries; only kind 4 (navigation-compose's NavHost) is used here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class EffectDisposer(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // NavHost leaves: every visible entry's transition counts as complete.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val visibleEntries = (first as State<List<NavBackStackEntry>>).value
                val navigator = second as ComposeNavigator
                visibleEntries.forEach { entry -> navigator.onTransitionComplete(entry) }
            }
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
