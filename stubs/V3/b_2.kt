// Stands in for Compose foundation's GridCells.Adaptive under its renamed name.
package V3

/** A lazy grid's columns: as many as fit, each at least the given size wide. */
typealias b_2 = androidx.compose.foundation.lazy.grid.GridCells.Adaptive
