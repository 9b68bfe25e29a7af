package app.history

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import grok_api.PinConversationRequest
import java.text.DateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signed in, the history page lists the user's conversations from the server: the pinned ones under their title, then
 * the rest, each list the most recently changed first, each row with its date; the images that the conversations made
 * show in the images section. Named after SettingsStackTest so that the pom's frame tests run it in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestHistoryList {
    @Test
    fun listsPinnedRecentAndImagesNewestFirst() {
        val server = ApiServer().start()
        try {
            val page = HistoryPage(server)
            val older = page.conversation("Older trip", "plan a trip")
            val pinned = page.conversation("Pinned recipes", "bread")
            page.conversation("Middle notes", "notes")
            page.conversation("Fox pictures", "a fox", image = true)
            page.turn(older, "and the hotels")
            page.chat.PinConversation().executeBlocking(PinConversationRequest(pinned, true))
            page.open()

            assertTrue("texts: ${page.texts()}", page.waitFor { "Older trip" in page.texts() && "Images" in page.texts() })
            fun titles() = page.texts().filter { it in setOf("Pinned", "Recent", "Pinned recipes", "Older trip", "Middle notes", "Fox pictures") }
            assertEquals(listOf("Pinned", "Pinned recipes", "Recent", "Older trip"), titles())
            val today = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
            assertEquals(2, page.texts().count { it == today })
            assertEquals(1, page.nodes().count { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("contentDescription") == true })

            // Further down, the rest of the list: the conversation with the image, then the one changed first.
            page.nodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 2000f)
            assertTrue("texts: ${page.texts()}", page.waitFor { "Middle notes" in page.texts() })
            assertEquals(listOf("Fox pictures", "Middle notes"), titles().takeLast(2))
        } finally {
            server.shutdown()
        }
    }
}
