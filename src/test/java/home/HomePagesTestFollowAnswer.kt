/*
 * Checks that after three prompts the newest answer sits fully in view, between the root's top and
 * the input. The test starts the server, signs in with verifiedApp, asks each question in turn,
 * and then compares the third answer's bounds with the input field's bounds.
 */
package home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The conversation's list follows the newest turn: the answer to a third prompt shows above the input without a scroll. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestFollowAnswer {
    @Test
    fun newestAnswerShows() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            for (prompt in listOf("why is the sky blue", "why is the sea salty", "why do owls hoot at night")) page.ask(prompt)
            // The answer is the node whose text contains the quoted third prompt, and single fails
            // the test if no node or more than one node matches.
            val answer = page.nodes().single { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> "to \"why do owls hoot at night\"" in t.text } == true }
            // The input field is the first node that accepts SetText.
            val field = page.nodes().first { SemanticsActions.SetText in it.config }
            assertTrue("${answer.boundsInRoot} over ${field.boundsInRoot}", answer.boundsInRoot.top >= 0f && answer.boundsInRoot.bottom <= field.boundsInRoot.top)
        } finally {
            server.shutdown()
        }
    }
}
