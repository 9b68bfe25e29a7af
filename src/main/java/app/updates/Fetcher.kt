package app.updates

import app.tv.home.grid.FeaturedItem

/** A queue of featured updates: the item it shows now, and the fetch of more. */
interface Fetcher {
    /** The featured item shown now, read from snapshot state; null while none is loaded. */
    val currentItem: FeaturedItem?

    /** Fetches the next [count] updates into the queue. */
    suspend fun fetch(count: Int)
}
