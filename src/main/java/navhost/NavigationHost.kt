package navhost

import android.os.Bundle

/**
 * The navigation host's state to save: its controller state and whether a deep link was handled.
 */
class NavigationHost(@JvmField val controllerState: ControllerState, @JvmField val deepLinkHandled: Boolean) {

    class ControllerState(
        @JvmField val navigatorProvider: NavigatorProvider,
        @JvmField val backStack: List<BackStackEntry>,
        @JvmField val backStackDestinations: Map<Int, String?>,
        @JvmField val backStackStates: Map<String, List<SavedBackStackEntry>>
    )

    class NavigatorProvider(@JvmField val navigators: Map<String, RouteNavigator>)

    class BackStackEntry(@JvmField val id: String, @JvmField val destination: Destination, @JvmField val stateHolder: StateHolder)

    class Destination(@JvmField val info: DestinationInfo)

    class DestinationInfo(@JvmField val id: Int)

    /** An entry's arguments and the controller of its saved state. */
    class StateHolder(private val args: Bundle?, @JvmField val savedStateController: SavedStateController) {
        fun arguments(): Bundle? = args
    }

    /** Writes an entry's saved state into a Bundle. */
    fun interface SavedStateController {
        fun saveInto(bundle: Bundle)
    }

    class SavedBackStackEntry(@JvmField val state: SavedState)

    class SavedState(@JvmField val id: Any, @JvmField val destinationId: Int, @JvmField val args: Any?, @JvmField val savedState: Any?) {
        /** Reads the entry back from the bundle the saver wrote ("nav-entry-state:" keys). */
        constructor(state: Bundle) : this(
            requireNotNull(state.getString("nav-entry-state:id")) { "nav-entry-state:id" },
            state.getInt("nav-entry-state:destination-id"),
            state.getBundle("nav-entry-state:args"),
            state.getBundle("nav-entry-state:saved-state")
        )
    }
}
