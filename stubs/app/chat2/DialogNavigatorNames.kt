// Stands in for the renamed members of navigation's Navigator state that the dialog host's cleanup calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chat2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/** The navigator's state (Navigator.state, renamed b), reached through what the navigator itself offers. */
fun DialogNavigator.b(): DialogNavigatorState = DialogNavigatorState(this)

/** The part of a dialog navigator's state that the dialog host calls. */
class DialogNavigatorState(private val navigator: DialogNavigator) {
    /** Marks [entry]'s transition complete (NavigatorState.markTransitionComplete, renamed c). */
    fun c(entry: NavBackStackEntry) = navigator.onTransitionComplete(entry)
}
