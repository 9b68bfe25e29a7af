// Stand-in for Compose foundation's LazyStaggeredGridState restore under its renamed name.
package X3

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

/** The staggered grid state saved as first visible items per lane and their offsets. */
fun B_2(firstVisibleItems: IntArray, firstVisibleOffsets: IntArray): LazyStaggeredGridState =
    LazyStaggeredGridState.Saver.restore(listOf(firstVisibleItems, firstVisibleOffsets))!!
