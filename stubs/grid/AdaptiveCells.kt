// Stands in for Compose foundation's GridCells.Adaptive under a renamed name.
package grid

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Dp

/** GridCells.Adaptive(minSize): as many columns as fit, each at least [minSize] wide. */
fun AdaptiveCells(minSize: Dp): GridCells = GridCells.Adaptive(minSize)
