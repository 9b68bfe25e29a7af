// Stands in for the renamed StaggeredGridCells.Fixed constructor (called as X3.C_2(count)).
package X3

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells

/** [count] rows or columns of equal size. */
fun C_2(count: Int): StaggeredGridCells = StaggeredGridCells.Fixed(count)
