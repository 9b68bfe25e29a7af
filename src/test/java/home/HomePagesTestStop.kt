package home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The input's cancel button stops a streaming answer: what arrived stays, and the input takes prompts again. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestStop {
    @Test
    fun stopKeepsThePartialAnswer() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            page.send("tell me a long story about the sea, the ships that cross it, the winds that drive them and the ports where they rest at night")
            page.waitUntil("the first words of the answer") { page.lastRow()?.startsWith("Stand-in") == true }
            page.clickDescribed("Cancel")
            page.waitUntil("the stopped answer") { !page.store.mutableState.value.isResponding }
            val partial = page.lastRow()!!

            // The server's stream would have gone on for over a second.
            repeat(20) { Thread.sleep(100); page.settle() }
            assertEquals(partial, page.lastRow())
            assertFalse(partial, partial.contains("characters"))
            assertTrue("texts: ${page.texts()}", page.texts().any { it.startsWith("Stand-in") })
            assertTrue(page.nodes().none { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Cancel") == true })
        } finally {
            server.shutdown()
        }
    }
}
