// Stands in for the navigation library's back stack entry, destination hierarchy and NavDestination.hierarchy under a renamed package (EventMapper runs a destination's enter transition on the animation stand-in's scope, which the library's typed transition lambda does not take).
package app.navigation

import app.navigation.compose.ComposeDestination

/** One entry of a back stack: the [destination] it shows. */
class BackStackEntry(@JvmField val destination: Any)

object NavSequenceUtils {
    /** [destination] followed by its parents, innermost first. */
    @JvmStatic
    fun hierarchy(destination: ComposeDestination): Sequence<Any> = generateSequence(destination) { it.parent }
}
