package home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An answer that searched the web shows its results as cards (a chip per site, side by side) while it comes in. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestWebSearch {
    @Test
    fun searchResultsShowAsCards() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            page.send("please search volcanoes iceland")
            val sites = listOf("please.example", "volcanoes.example", "iceland.example")
            page.waitUntil("the search results' cards") { page.texts().containsAll(sites) }
            val answer = page.store.conversationState.value.messages.last().message!!
            assertEquals(sites.map { "https://$it/search?q=${it.substringBefore('.')}" }, answer.webSearchResults.map { it.url })
            // The chips stand apart, each readable.
            val chips = sites.map { site -> page.nodes().single { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == site } == true }.boundsInRoot }
            for (a in chips) for (b in chips) if (a !== b) assertFalse("$a overlaps $b", a.overlaps(b))
        } finally {
            server.shutdown()
        }
    }
}
