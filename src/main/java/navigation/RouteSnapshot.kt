/*
 * The navigation state as the screen shows it: the route, its entries and whether it is changing.
 */
package navigation

data class RouteSnapshot(
    val route: Any?,
    val entries: List<Any?>,
    val changing: Boolean,
)
