package eh

import app.ui.topbar.MenuItem
import kotlinx.collections.immutable.ImmutableList

/** The entries of a top bar's overflow menu, in display order. */
typealias e_2 = ImmutableList<MenuItem>
