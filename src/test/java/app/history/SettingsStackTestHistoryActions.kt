package app.history

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apiserver.ApiServer
import grok_api.DeleteConversationRequest
import grok_api.ListConversationsRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A history row's options rename it (through the rename dialog), pin it and delete it (after the confirmation), each at
 * once on the page and on the server (a rename that the server refuses puts the old title back); the images section's
 * option shares the image's link (a media post made on the server) through the system's share sheet. Named after
 * SettingsStackTest so that the pom's frame tests run it in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestHistoryActions {
    @Test
    fun renamePinDeleteAndShareRunOnTheServer() {
        val server = ApiServer().start()
        try {
            val page = HistoryPage(server)
            page.conversation("Gamma pictures", "a fox", image = true)
            val alpha = page.conversation("Alpha", "first")
            val beta = page.conversation("Beta", "second")
            page.open()
            fun server() = page.chat.ListConversations().executeBlocking(ListConversationsRequest()).conversations.associateBy { it.conversation_id }

            page.longPress("Alpha")
            page.tap("Rename")
            page.nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Alpha renamed"))
            page.tap("Save")
            assertTrue("texts: ${page.texts()}", "Alpha renamed" in page.texts())
            assertTrue(page.waitFor { server()[alpha]?.title == "Alpha renamed" })

            page.longPress("Beta")
            page.tap("Pin")
            assertEquals(listOf("Pinned", "Beta", "Recent"), page.texts().filter { it in setOf("Pinned", "Beta", "Recent") })
            assertTrue(page.waitFor { server()[beta]?.pinned == true })

            page.longPress("Alpha renamed")
            page.tap("Delete")
            assertTrue("texts: ${page.texts()}", "Delete conversation?" in page.texts() && "Alpha renamed" in page.texts())
            page.tap("Delete")
            assertTrue("texts: ${page.texts()}", page.waitFor { "Alpha renamed" !in page.texts() })
            assertTrue(page.waitFor { alpha !in server() })

            page.nodes().last { SemanticsActions.OnLongClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) != null }
                .config[SemanticsActions.OnLongClick].action!!()
            repeat(10) { page.settle() }
            page.tap("Share")
            val app = shadowOf(RuntimeEnvironment.getApplication())
            assertTrue(page.waitFor { app.peekNextStartedActivity() != null })
            val chooser = app.nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(link, link.startsWith(server.webUrl.resolve("/share/post-").toString()))

            // A rename that the server refuses (the conversation was deleted elsewhere) puts the old title back.
            page.chat.DeleteConversation().executeBlocking(DeleteConversationRequest(beta))
            page.longPress("Beta")
            page.tap("Rename")
            page.nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Beta renamed"))
            page.tap("Save")
            assertTrue("texts: ${page.texts()}", page.waitFor { "Beta" in page.texts() && "Beta renamed" !in page.texts() })
        } finally {
            server.shutdown()
        }
    }
}
