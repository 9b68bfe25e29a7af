// Stands in for navigation-compose's ComposeNavigator.Destination (the library is not in the build).
package app.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

/** A composable destination inside [parent], with the enter transition it asks for, if any. */
class ComposeDestination(
    @JvmField val parent: ComposeDestination? = null,
    @JvmField val enterTransition: (AnimatedContentTransitionScope<*>.() -> EnterTransition?)? = null,
)
