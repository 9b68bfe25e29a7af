package home

import ai.x.grok.dismissNotificationPrompt
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After the history drawer and back, the conversation's list is where it was (its newest answer above the input) and
 * still follows the newest turn: the next answer shows without a scroll.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestListPlace {
    @Test
    fun listKeepsItsPlaceAfterTheDrawer() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            fun shown(prompt: String): Boolean {
                val field = page.nodes().first { SemanticsActions.SetText in it.config }.boundsInRoot
                val answer = page.nodes().singleOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> "to \"$prompt\"" in t.text } == true }?.boundsInRoot
                return answer != null && answer.top >= 0f && answer.bottom <= field.top
            }
            for (prompt in listOf("why is the sky blue", "why is the sea salty", "why do owls hoot at night")) page.ask(prompt)
            // The top bar's menu button (the first button that shows no label) opens the drawer.
            fun SemanticsNode.labelled(): Boolean = SemanticsProperties.ContentDescription in config || SemanticsProperties.Text in config || children.any { it.labelled() }
            dismissNotificationPrompt(page.activity.window.decorView)
            page.nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && !it.labelled() }.config[SemanticsActions.OnClick].action!!()
            page.waitUntil("the drawer") { "Recent" in page.texts() }
            page.activity.onBackPressedDispatcher.onBackPressed()
            page.waitUntil("the conversation where it was") { "Recent" !in page.texts() && shown("why do owls hoot at night") }
            page.ask("why do cats purr")
            page.waitUntil("the new answer in view") { shown("why do cats purr") }
        } finally {
            server.shutdown()
        }
    }
}
