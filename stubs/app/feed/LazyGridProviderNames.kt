// Stands in for Compose foundation's lazy grid item provider and its nearest-range state (internal there) under renamed names.
package app.feed

import app.util.pairs.ResultPair

/** The grid's content: its item count and the key of each item. */
open class FeedValue(val itemCount: Int, val key: (Int) -> Any = { it })

/** The scroll state of a grid, whose [rangeState] holds the range of items near the viewport. */
class FeedScrollState(val rangeState: Any)

/** A lazy grid's [state]. */
class FeedConfig(val state: FeedScrollState)

/** The grid's item provider: its [config], [content], and the key-to-index map of the near items. */
data class FeedHolder(val config: FeedConfig, val content: FeedValue, val keyIndexMap: ResultPair)
