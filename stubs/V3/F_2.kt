// Stand-in for a renamed Compose foundation class: the lazy grid's state.
package V3

typealias F_2 = androidx.compose.foundation.lazy.grid.LazyGridState

/** Whether the grid can scroll towards its start (the grid's onScroll takes no positive scroll without it). */
fun F_2.c(): Boolean = canScrollBackward

/** Whether the grid can scroll towards its end (the grid's onScroll takes no negative scroll without it). */
fun F_2.d(): Boolean = canScrollForward
