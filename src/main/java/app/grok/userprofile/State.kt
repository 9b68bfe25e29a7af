package app.grok.userprofile

/**
 * The profile editor's state: the [user] being edited and two flags, both false for a state built
 * fresh from the store's user.
 */
data class State(
    val user: Any?,
    val first: Boolean,
    val second: Boolean,
)
