package navhost

/**
 * A navigator of the navigation host, named by its key in the provider.
 */
open class RouteNavigator
