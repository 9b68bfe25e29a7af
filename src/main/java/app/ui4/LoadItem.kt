package app.ui4

import androidx.compose.runtime.MutableState
import app.grok.media.FeedSection
import app.updates.Fetcher

/**
 * Loads the updates of [item], the section that the featured list just grew by: fetches the next
 * [queueBatchSize] updates into the queue. [back] is true while the fetch runs; [featured], the
 * featured list that grew, is not read here.
 */
internal suspend fun loadItem(
    item: FeedSection,
    featuredUpdatesQueue: Fetcher,
    featured: Any?,
    queueBatchSize: Int,
    back: MutableState<Boolean>,
) {
    back.value = true
    try {
        featuredUpdatesQueue.fetch(queueBatchSize)
    } finally {
        back.value = false
    }
}
