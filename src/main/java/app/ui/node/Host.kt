package app.ui.node

/** A node whose look depends on [flag]; [refresh] redraws it after a change. */
interface Host {
    var flag: Boolean

    fun refresh()
}
