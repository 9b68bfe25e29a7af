// Stands in for navigation-compose's NavHost effect results and its navigator under renamed names.
package navhost

import androidx.compose.runtime.DisposableEffectResult

/** The navigator whose entries a NavHost shows. */
typealias HostEntry = androidx.navigation.compose.ComposeNavigator

/** The result of a DisposableEffect that has nothing to undo on dispose. */
class EmptyDisposable : DisposableEffectResult {
    override fun dispose() {}
}
