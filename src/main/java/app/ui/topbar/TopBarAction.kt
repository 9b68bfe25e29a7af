package app.ui.topbar

/** A button of the top bar. */
fun interface TopBarAction {
    fun onClick()
}
