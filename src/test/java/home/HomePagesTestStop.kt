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

/**
 * The input's cancel button stops a streaming answer: what arrived stays, and the input takes prompts again; a prompt
 * sent while an answer streams replaces it, and the page stays responding for the new answer.
 */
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

            // A prompt sent while an answer streams replaces that answer: the page stays responding for the new one.
            val rows = page.store.conversationState.value.messages.size
            page.send("tell me a long story about the forest, the animals that live in it, the rivers that cross it and the storms that pass")
            page.waitUntil("the next answer's first words") { page.store.conversationState.value.messages.size >= rows + 2 && page.lastRow()?.startsWith("Stand-in") == true }
            page.store.sendQuery("another long story about mountains, the climbers who cross them, the snow that covers them and the huts where they rest")
            page.waitUntil("the replacing answer") {
                val messages = page.store.conversationState.value.messages
                messages.size >= rows + 4 && messages.last().message?.isStreaming == true && page.lastRow()?.startsWith("Stand-in") == true
            }
            repeat(5) { page.settle() }
            assertTrue(page.store.mutableState.value.isResponding)
        } finally {
            server.shutdown()
        }
    }
}
