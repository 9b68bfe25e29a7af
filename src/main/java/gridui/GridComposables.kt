package gridui

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import grid.GridState

/** A lazy grid in compiled form. */
object GridComposables {
    /** A vertical grid of adaptive columns that scrolls by [state]. */
    @JvmStatic
    fun grid(state: GridState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        LazyVerticalGrid(GridCells.Adaptive(120.dp), modifier, state = state) {}
    }
}
