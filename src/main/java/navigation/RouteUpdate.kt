/*
 * A change of the navigation state: the current route, its back-stack entries, whether a
 * transition is running and the route it goes to, if any.
 */
package navigation

data class RouteUpdate(
    val route: Any?,
    val entries: List<Any?>,
    val active: Boolean,
    val pending: Any?,
)
