package A

import app.ui.topbar.MenuItem

/** Kind 16: the click of an overflow menu row; runs the row's action, then [onMenuItemClick] (closes the menu). */
class P(val kind: Int, val onMenuItemClick: () -> Unit, val item: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            16 -> {
                (item as MenuItem.Action).onClick()
                onMenuItemClick()
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
