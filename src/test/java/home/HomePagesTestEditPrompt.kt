/*
 * Asks two prompts, taps the first clickable node that has, itself or in a child, an Edit content
 * description, and waits for the input to hold the first prompt. Sending a reworded prompt must
 * leave exactly two messages: the reworded prompt and its reply. The second question must no
 * longer show anywhere on the page.
 */
package home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A sent prompt's Edit puts it in the input; the edited prompt replaces it and the turns after it. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestEditPrompt {
    @Test
    fun editedPromptReplacesItsTurns() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            page.ask("first question")
            page.ask("second question")

            // The first prompt's Edit button.
            page.nodes().first { node ->
                SemanticsActions.OnClick in node.config &&
                    (listOf(node) + node.children).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Edit") == true }
            }.config[SemanticsActions.OnClick].action!!()
            // The first node with SetText is taken as the input. Its editable text must equal the
            // old prompt.
            page.waitUntil("the prompt in the input") {
                page.nodes().first { SemanticsActions.SetText in it.config }.config.getOrNull(SemanticsProperties.EditableText)?.text == "first question"
            }

            page.send("first question, reworded")
            page.waitUntil("the edited turn's answer") {
                val rows = page.store.conversationState.value.messages
                // Waiting for exactly two rows whose last has a response id keeps the old four
                // rows, or a reply still pending, from passing.
                !page.store.mutableState.value.isResponding && rows.size == 2 && rows.last().message!!.id.startsWith("response")
            }
            val rows = page.store.conversationState.value.messages.map { it.message!!.text }
            assertEquals("first question, reworded", rows[0])
            // The reply quotes the prompt it answered, which shows the reworded text was sent.
            assertTrue(rows[1], rows[1].startsWith("Stand-in reply from the default model to \"first question, reworded\""))
            assertTrue("texts: ${page.texts()}", page.texts().none { it.contains("second question") })
        } finally {
            server.shutdown()
        }
    }
}
