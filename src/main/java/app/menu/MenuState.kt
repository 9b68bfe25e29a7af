package app.menu

/** The state of a menu that is loaded on demand. */
sealed interface MenuState

/** The menu's [items]. */
data class MenuLoaded(val items: List<Any>) : MenuState

/** Loading failed. */
data class MenuFailed(val error: Throwable?) : MenuState

/** Still loading. */
object MenuLoading : MenuState
