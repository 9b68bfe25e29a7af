package navigation

/** A destination that a screen asks the root stack to open; it is itself the stack configuration. */
interface NavigationRequest
