// Stand-in for a renamed Compose foundation class: the lazy grid's state.
package V3

typealias F_2 = androidx.compose.foundation.lazy.grid.LazyGridState

/** Whether the grid can scroll towards its end. */
fun F_2.c(): Boolean = canScrollForward

/** Whether the grid can scroll towards its start. */
fun F_2.d(): Boolean = canScrollBackward
