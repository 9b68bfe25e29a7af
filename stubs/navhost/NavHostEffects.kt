// Stands in for navigation-compose's NavHost effect results and entry type under renamed names.
package navhost

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry

typealias HostEntry = NavBackStackEntry

/** The result of a DisposableEffect that has nothing to undo on dispose. */
class EmptyDisposable : DisposableEffectResult {
    override fun dispose() {}
}
