package app.ui.topbar

import androidx.compose.ui.graphics.vector.ImageVector

/** One entry of a top bar's overflow menu: an action row, or a divider between groups. */
sealed interface MenuItem {

    /** A row showing [title] with an optional trailing [icon]; choosing it runs [onClick]. */
    class Action(val title: String, val icon: ImageVector? = null, val onClick: () -> Unit) : MenuItem

    /** A divider between two groups of actions. */
    object Separator : MenuItem
}
