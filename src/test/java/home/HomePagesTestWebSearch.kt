package home

import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An answer that searched the web shows its results as cards (a chip per site) while it comes in. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestWebSearch {
    @Test
    fun searchResultsShowAsCards() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            page.send("search the web for comets and meteors")
            page.waitUntil("the search results' cards") { page.texts().containsAll(listOf("comets.example", "meteors.example")) }
            val answer = page.store.conversationState.value.messages.last().message!!
            assertEquals(listOf("https://comets.example/search?q=comets", "https://meteors.example/search?q=meteors"), answer.webSearchResults.map { it.url })
        } finally {
            server.shutdown()
        }
    }
}
