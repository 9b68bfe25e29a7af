/*
 * Runs the conversation page against ApiServer, asks once, then checks the top bar. Share must
 * start an ACTION_CHOOSER wrapping an ACTION_SEND whose text is the conversation's share URL, and
 * New chat must empty the messages. A second prompt must show an indeterminate progress indicator
 * while it streams and drop it when done. It must also leave a new conversation id holding one
 * prompt and its answer.
 */
package home

import android.content.Intent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The conversation's top bar: Share hands the conversation's link from the API to the system share sheet, New chat
 * clears the page, so that the next prompt opens another conversation, and a spinner shows while its answer streams.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestConversationBar {
    @Test
    fun barSharesStartsANewChatAndStreams() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            page.ask("why is the sky blue")
            val first = page.store.mutableState.value.conversationId!!

            page.clickDescribed("Share")
            val shadow = shadowOf(page.activity)
            var chooser: Intent? = null
            // Polls because the share link is fetched before the chooser starts.
            // nextStartedActivity consumes each intent it returns.
            page.waitUntil("the share sheet") { shadow.nextStartedActivity?.also { chooser = it } != null }
            assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
            // The typed getParcelableExtra overload needs API 33, so the older form is used.
            @Suppress("DEPRECATION")
            val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            // The shared text must be exactly the server's web URL with this share path.
            assertEquals(server.webUrl.resolve("/share/conversation/share-1").toString(), send.getStringExtra(Intent.EXTRA_TEXT))

            page.clickDescribed("New chat")
            page.waitUntil("the cleared page") { page.store.conversationState.value.messages.isEmpty() }
            assertTrue("texts: ${page.texts()}", page.texts().none { it.startsWith("Stand-in reply") })

            // The spinner shows in semantics as an indeterminate ProgressBarRangeInfo.
            fun spinning() = page.nodes().any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }
            assertFalse(spinning())
            page.send("and why are sunsets red")
            page.waitUntil("the spinner while the answer streams") { spinning() }
            // Done once the store stops responding and the last row mentions characters, which the
            // finished answer contains.
            page.waitUntil("the answer") { !page.store.mutableState.value.isResponding && page.lastRow()?.contains("characters") == true }
            repeat(3) { page.settle() }
            assertFalse(spinning())
            val second = page.store.mutableState.value.conversationId
            assertTrue("conversations: $first, then $second", second != null)
            assertNotEquals(first, second)
            // Two messages: the second prompt and its answer, with nothing carried over from the
            // first conversation.
            assertEquals(2, page.store.conversationState.value.messages.size)
        } finally {
            server.shutdown()
        }
    }
}
