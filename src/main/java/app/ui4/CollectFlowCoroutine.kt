/*
 * Copies each value of the fetcher's currentItem into image, using snapshotFlow to re-read it
 * whenever the snapshot state it reads changes.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.updates.Fetcher

internal suspend fun collectFlowCoroutine(
    featuredUpdatesQueue: Fetcher,
    image: MutableState<app.tv.home.grid.FeaturedItem?>,
) {
    snapshotFlow { featuredUpdatesQueue.currentItem }
        .collect { featuredItem ->
            image.value = featuredItem
        }
}
