package app.history

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import home.ConversationDriver
import home.verifiedApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The empty conversation's backdrop lists the newest prompts as the server's history has them when it shows again:
 * after a question, a chat deleted in the history drawer and New chat, the deleted chat's prompt is gone and the question's is there.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestBackdropHistory {
    @Test
    fun backdropFollowsTheHistory() {
        val server = ApiServer().start()
        try {
            val history = HistoryPage(server)
            history.conversation("Alpha", "a fox in the snow")
            history.conversation("Beta", "an owl on a branch")
            verifiedApp(server)
            val page = ConversationDriver()
            val prompts = listOf("why is the sky blue", "an owl on a branch", "a fox in the snow")
            page.waitUntil("the backdrop") { prompts.drop(1).all { it in page.texts() } }
            page.ask("why is the sky blue")

            // The top bar's menu: the first button that shows neither a text nor a description.
            page.nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && !it.labelled() }.config[SemanticsActions.OnClick].action!!()
            repeat(5) { page.settle() }
            page.waitUntil("the history") { "Beta" in page.texts() }
            page.nodes().last { SemanticsActions.OnLongClick in it.config && it.shows("Beta") }.config[SemanticsActions.OnLongClick].action!!()
            repeat(5) { page.settle() }
            page.clickText("Delete")
            page.clickText("Delete")
            page.waitUntil("the deleted row gone") { "Beta" !in page.texts() }
            page.activity.onBackPressedDispatcher.onBackPressed()
            repeat(5) { page.settle() }
            page.clickDescribed("New chat")
            page.waitUntil("the backdrop as the history has it") { page.texts().filter { it in prompts } == listOf("why is the sky blue", "a fox in the snow") }
        } finally {
            server.shutdown()
        }
    }

    private fun androidx.compose.ui.semantics.SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows(text) }

    private fun androidx.compose.ui.semantics.SemanticsNode.labelled(): Boolean =
        SemanticsProperties.Text in config || SemanticsProperties.ContentDescription in config || children.any { it.labelled() }
}
