// Stands in for navigation-compose's ComposeNavigator.Destination under a renamed package (its transition takes the animation stand-in's scope; see NavDestinations.kt).
package app.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

/** A composable destination inside [parent], with the enter transition it asks for, if any. */
class ComposeDestination(
    @JvmField val parent: ComposeDestination? = null,
    @JvmField val enterTransition: (AnimatedContentTransitionScope<*>.() -> EnterTransition?)? = null,
)
