package app.history

import apiserver.ApiServer
import home.ConversationPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import root.DefaultRootComponent

/**
 * A conversation tapped in the history closes the drawer and opens on the conversation page with its past turns from
 * the server. Named after SettingsStackTest so that the pom's frame tests run it in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestHistoryOpen {
    @Test
    fun tappedConversationOpensWithItsTurns() {
        val server = ApiServer().start()
        try {
            val page = HistoryPage(server)
            val id = page.conversation("Sky questions", "why is the sky blue", "and the sunset red")
            page.conversation("Other", "hello")
            page.open()

            page.tap("Sky questions")
            val home = page.activity.root.stack.value.active.instance
            assertTrue("root child: $home", home is DefaultRootComponent.HomeChild)
            val conversation = ((home as DefaultRootComponent.HomeChild).component.stack.value.items[0].instance as ConversationPage).component
            assertTrue("texts: ${page.texts()}", page.waitFor { page.texts().any { it.startsWith("Stand-in reply") && "to \"and the sunset red\"" in it } })
            val texts = page.texts()
            assertTrue("texts: $texts", "why is the sky blue" in texts && "and the sunset red" in texts)
            assertTrue("texts: $texts", texts.any { it.startsWith("Stand-in reply") && "to \"why is the sky blue\"" in it })
            assertEquals(id, conversation.chatComponent.mutableState.value.conversationId)
        } finally {
            server.shutdown()
        }
    }
}
