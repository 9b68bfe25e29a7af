/*
 * Calls fetch with argument 0 on the given fetcher and nothing else.
 */
package app.ui4

import app.updates.Fetcher

internal suspend fun delayCoroutine(featuredUpdatesQueue: Fetcher) {
    featuredUpdatesQueue.fetch(0)
}
