// Stands in for Jetpack Navigation's controller, destination and options-builder names as the newer navigation core (NavControllerImpl) exposes them, over navigation 2.7.7.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package nav

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import java.util.WeakHashMap

typealias Controller = NavController

typealias HostController = NavHostController

typealias Destination = NavDestination

typealias DestinationGraph = NavGraph

typealias RouteOptionsBuilder = NavOptionsBuilder

object Hierarchy {
    /** The destination and its parent graphs, innermost first: NavDestination.hierarchy. */
    @JvmStatic
    fun of(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}

/** The destination's header, which holds its [NavDestination.id]: the destination itself. */
val NavDestination.header: NavDestination
    get() = this

/** The controller's core: its graph, its current destination and the lifecycle it follows. */
val NavController.core: ControllerCore
    get() = ControllerCore(this)

/** The lifecycle owners that [ControllerCore.lifecycleOwner] gave each controller. */
private val owners = WeakHashMap<NavController, LifecycleOwner>()

/** Observes nothing itself: [NavController.setLifecycleOwner] moves the controller's own observer. */
private object MovedByController : LifecycleObserver

class ControllerCore(private val controller: NavController) {
    fun graph(): NavGraph = controller.graph

    fun currentDestination(): NavDestination? = controller.currentDestination

    /** The lifecycle the controller follows; setting it moves the controller's observer to [owner]'s lifecycle. */
    var lifecycleOwner: LifecycleOwner?
        get() = owners[controller]
        set(owner) {
            if (owner != null) {
                controller.setLifecycleOwner(owner)
                owners[controller] = owner
            }
        }

    /** The observer to move with the owner; the controller moves its own in [lifecycleOwner]'s setter. */
    val lifecycleObserver: LifecycleObserver
        get() = MovedByController
}

/** The builder's animation options: each set keeps the other animations set so far. */
val NavOptionsBuilder.options: AnimOptions
    get() = AnimOptions(this)

class AnimOptions(private val builder: NavOptionsBuilder) {
    var enterAnimation: Int = -1
        set(value) {
            field = value
            apply()
        }

    var exitAnimation: Int = -1
        set(value) {
            field = value
            apply()
        }

    private fun apply() {
        builder.anim {
            enter = enterAnimation
            exit = exitAnimation
        }
    }
}

/** Whether the pop to [NavOptionsBuilder.popUpToId] also pops that destination. */
var NavOptionsBuilder.popUpToInclusive: Boolean
    get() = build().isPopUpToInclusive()
    set(value) {
        popUpTo(popUpToId) { inclusive = value }
    }

/** Whether the navigation reuses the top entry when it is the same destination: launchSingleTop. */
var NavOptionsBuilder.singleTop: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }
