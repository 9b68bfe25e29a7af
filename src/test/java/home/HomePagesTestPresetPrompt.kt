/*
 * Opens the settings stack of a signed-in app, selects the Formal card under Customize and saves.
 * It then waits until the conversation store's state carries a preset prompt and checks that it
 * equals Formal's text.
 */
package home

import ai.x.grok.openSettingsStack
import ai.x.grok.signedInApp
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.dispatch3.tapOnScreen
import app.dispatch3.waitFor
import app.grok.customize.card
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Customize → Formal → Save in Settings: the conversation's state holds Formal's prompt. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestPresetPrompt {
    @Test
    fun savedPresetReachesTheConversation() {
        val server = ApiServer().start()
        try {
            signedInApp(server)
            val page = ConversationDriver()
            val view = page.activity.window.decorView
            val store = page.store
            openSettingsStack(page.activity)
            tapOnScreen(view, "Customize")
            tapOnScreen(view, "Formal")
            // Waiting for the card's Selected flag makes sure the selection has been applied
            // before Save is tapped.
            waitFor(view, "Formal selected") { card(view, "Formal")?.config?.getOrNull(SemanticsProperties.Selected) == true }
            tapOnScreen(view, "Save")
            // Waiting for any non-null value first lets the assertion below report a wrong prompt
            // rather than a timeout.
            waitFor(view, "Formal's prompt in the conversation") { store.conversationState.value.presetPrompt != null }
            assertEquals("Be formal.", store.conversationState.value.presetPrompt)
        } finally {
            server.shutdown()
        }
    }
}
