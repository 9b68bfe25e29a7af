package gridstate

import grid.GridState

/**
 * Reads one value from a lazy grid's state, inside a snapshot read so that a derived state or a
 * snapshot stream built on it follows the grid. [kind] 3 reads whether the grid is scrolling,
 * 5 the items now visible.
 */
class GridStateReader(
    private val gridState: GridState,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            3 -> gridState.isScrollInProgress
            5 -> gridState.layoutInfo.visibleItemsInfo
            else -> throw IllegalArgumentException("GridStateReader kind $kind")
        }
}
