// Stands in for Compose foundation's lazy list item provider and its nearest-range state (internal there) under renamed names.
package app.lambda.dispatch

import app.util.pairs.ResultPair

/** The list's content: its item count and the key of each item. */
open class ListState(val itemCount: Int, val key: (Int) -> Any = { it })

/** The scroll state of a list, whose [rangeState] holds the range of items near the viewport. */
class ListScrollState(val rangeState: androidx.compose.runtime.State<IntRange>)

/** A lazy list's [state]. */
class ListOwner(val state: ListScrollState)

/** The list's item provider: its [owner], [content], and the key-to-index map of the near items. */
data class ListPaging(val owner: ListOwner, val content: ListState, val keyIndexMap: ResultPair)
