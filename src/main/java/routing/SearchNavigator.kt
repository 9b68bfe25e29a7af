package routing

/** Opens the screens that search suggestions lead to. */
interface SearchNavigator
