/*
 * Records the payload size in lastSeen and, when the list grew past an earlier nonzero size,
 * launches loadItem for the last section in lifecycleScope without waiting for it.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.grok.media.FeedSection
import app.ui5.UiHelpers
import app.updates.Fetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun pollFirstItemCoroutine(
    featured: UiHelpers,
    lifecycleScope: CoroutineScope,
    lastSeen: MutableIntState,
    featuredUpdatesQueue: Fetcher,
    queueBatchSize: Int,
    back: MutableState<Boolean>,
) {
    @Suppress("UNCHECKED_CAST")
    val items = featured.getPayload() as List<FeedSection>? ?: return
    val previousSize = lastSeen.intValue
    val currentSize = items.size
    // lastSeen is updated before the check, so sizes 0 then 3 only record 3, 3 then 5 launches for
    // items[4], and 5 then 4 launches nothing.
    lastSeen.intValue = currentSize
    // Only react to growth after the first observed size.
    if (currentSize <= previousSize || previousSize == 0) return
    lifecycleScope.launch {
        loadItem(
            items.last(),
            featuredUpdatesQueue,
            featured,
            queueBatchSize,
            back,
        )
    }
}
