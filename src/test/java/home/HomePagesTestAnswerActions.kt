package home

import android.content.ClipboardManager
import android.content.Intent
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Under an answer: Copy puts its text on the clipboard, Share hands it to the share sheet, the thumbs send the
 * feedback to the server (a second tap takes it back), and Regenerate asks the server for the answer again.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestAnswerActions {
    @Test
    fun answerActions() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            val answer = page.ask("tell me about owls")
            // Captured before the actions because the feedback map is keyed by this ID, and
            // Regenerate replaces it.
            val responseId = page.store.conversationState.value.messages.last().message!!.modelResponseMessageId!!

            page.clickDescribed("Copy")
            val clipboard = page.activity.getSystemService(ClipboardManager::class.java)!!
            page.waitUntil("the copied answer") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == answer }

            page.clickDescribed("Share answer")
            var chooser: Intent? = null
            // nextStartedActivity removes the intent it returns, so it is kept in chooser while
            // the wait runs rather than read again.
            page.waitUntil("the share sheet") { shadowOf(page.activity).nextStartedActivity?.also { chooser = it } != null }
            @Suppress("DEPRECATION")
            assertEquals(answer, chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

            val feedback = server.answerTools.responseFeedback
            page.clickDescribed("Good answer")
            page.waitUntil("the like on the server") { feedback[responseId] == "POSITIVE" }
            // A second tap on the same thumb removes the entry for this response instead of
            // setting a new value.
            page.clickDescribed("Good answer")
            page.waitUntil("the like taken back") { responseId !in feedback }
            page.clickDescribed("Bad answer")
            page.waitUntil("the dislike on the server") { feedback[responseId] == "NEGATIVE" }

            page.clickDescribed("Regenerate")
            page.waitUntil("the regenerated answer") {
                !page.store.mutableState.value.isResponding && page.lastRow()!!.endsWith("(attempt 2)") &&
                    page.store.conversationState.value.messages.last().message!!.id.startsWith("response")
            }
            val rows = page.store.conversationState.value.messages
            assertEquals(listOf("tell me about owls"), rows.filter { it.message!!.isUser }.map { it.message!!.text })
            // There are still only two rows, the single prompt and one answer, so the regenerated
            // answer replaces the first under a new response ID.
            assertEquals(2, rows.size)
            assertNotEquals(responseId, rows.last().message!!.modelResponseMessageId)
        } finally {
            server.shutdown()
        }
    }
}
