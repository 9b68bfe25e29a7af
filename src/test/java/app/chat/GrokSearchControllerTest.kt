/*
 * Feeds GrokSearchController a Backend that records each keyword and answers with four hits across
 * two conversations, or with a failure for "broken". The controller searches its initial keyword
 * "fox" on Default. The test waits for a ChatLoadedState and checks the groups, then confirms that
 * setting "fox" again does not call the backend. Last, it expects ChatUnavailableState after the
 * failing keyword, and the controller's scope is cancelled in every case.
 */
package app.chat

import app.ui.FeedEntryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ApiFailure
import results.ApiSuccess
import settings.SearchSettings

/** A keyword search lists each found conversation once, with its first hit's title; a failed search shows the failure. */
@RunWith(RobolectricTestRunner::class)
class GrokSearchControllerTest {
    /**
     * An Unconfined ioContext runs each search on the caller's thread.
     */
    private class Backend : ResultCallback {
        val asked = mutableListOf<String>()
        override val ioContext = Dispatchers.Unconfined
        override suspend fun search(keyword: String): Any? {
            asked += keyword
            if (keyword == "broken") return ApiFailure(IllegalStateException("offline"))
            // Two hits belong to c1 and two to c2, and the second c2 hit repeats r3; the expected
            // groups keep each conversation's first title, "Fox facts" and "Foxes in town".
            return ApiSuccess(
                listOf(
                    SearchResultEntry(FeedEntryData("r1", "c1", null), "Fox facts", null),
                    SearchResultEntry(FeedEntryData("r2", "c1", null), "Fox facts, again", null),
                    SearchResultEntry(FeedEntryData("r3", "c2", null), "Foxes in town", null),
                    SearchResultEntry(FeedEntryData("r3", "c2", null), "duplicate hit", null),
                )
            )
        }
    }

    @Test
    fun foundConversationsAreGrouped(): Unit = runBlocking {
        val backend = Backend()
        val controller = GrokSearchController("fox", Dispatchers.Default, backend, SearchSettings())
        try {
            val loaded = withTimeout(5_000) { controller.results.first { it is ChatLoadedState } } as ChatLoadedState
            assertEquals(
                listOf(ChatItemGroup("c1", "Fox facts", ""), ChatItemGroup("c2", "Foxes in town", "")),
                loaded.groups.items,
            )
            // The same keyword again is not searched a second time.
            controller.setKeyword("fox")
            // Only the initial search reached the backend; the repeated keyword did not.
            assertEquals(listOf("fox"), backend.asked)

            controller.setKeyword("broken")
            // The ApiFailure answer is expected to show as ChatUnavailableState.
            withTimeout(5_000) { controller.results.first { it == ChatUnavailableState } }
        } finally {
            // Cancelled in finally, so the controller's coroutines do not outlive the test even
            // when an assertion fails.
            controller.scope.cancel()
        }
    }
}
