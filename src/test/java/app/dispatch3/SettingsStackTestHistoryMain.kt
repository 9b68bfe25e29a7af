package app.dispatch3

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import ai.x.grok.settleTasks
import ai.x.grok.signedInApp
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Signed in, the conversation's menu opens the history page, which draws the history main screen
 * (DialogsKt.HistoryMainScreen): with no history to list, its empty note.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestHistoryMain {
    @Test
    fun historyPageShowsHistoryMainScreen() {
        val server = ApiServer().start()
        try {
            signedInApp(server)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            repeat(3) { settleTasks(view) }

            val menu = composedNodes(view).single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && !it.describes("Voice mode") }
            menu.config[SemanticsActions.OnClick].action!!()
            repeat(5) { settleTasks(view) }
            assertTrue("texts: ${composedTexts(view)}", "No history yet" in composedTexts(view))
        } finally {
            server.shutdown()
        }
    }
}
