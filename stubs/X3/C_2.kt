// Stands in for Compose foundation's StaggeredGridCells under its renamed name.
package X3

typealias C_2 = androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
