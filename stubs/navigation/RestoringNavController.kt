// Stands in for navigation-compose's NavHostController (created by createNavController) and the state its restoreState keeps for the graph (navigation 2.7.7 keeps those fields private).
package navigation

import android.content.Context
import android.os.Bundle
import app.navigation.BackStackEntryState

/**
 * A navigation controller as its state saver restores it: [navController] holds what restoreState read from the
 * saved bundle until a graph is set, [deepLinkHandled] whether the saved deep link was already handled.
 */
class RestoringNavController(val context: Context) {
    val navController = NavControllerState()
    var deepLinkHandled: Boolean = false

    /** The controller's state to restore: the navigators' state, the back stack, its ids and the saved back stacks. */
    class NavControllerState {
        var navigatorState: Bundle? = null
        var backStack: Array<Bundle>? = null
        /** Saved back stacks by their id. */
        val backStackMap: MutableMap<String, ArrayDeque<BackStackEntryState>> = LinkedHashMap()
        /** The saved back stack's id by destination id (null for none). */
        val destIdMap: MutableMap<Int, String?> = LinkedHashMap()
    }
}
