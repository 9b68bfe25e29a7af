/*
 * Starts an ApiServer, sets the app up on it with appOn, launches MainActivity and opens the Data
 * controls page of the settings stack. It taps Delete all conversations and polls until Deleted
 * shows, then checks that the user still exists. Finally it taps Delete account and polls the
 * server's userDeleted flag.
 */
package app.dispatch3

import ai.x.grok.MainActivity
import ai.x.grok.appOn
import ai.x.grok.clickText
import ai.x.grok.composedTexts
import ai.x.grok.openSettingsStack
import ai.x.grok.settleTasks
import apiserver.ApiServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The data controls page deletes all conversations, then the account, on the server, and shows the outcome. */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestAccountDeletion {
    @Test
    fun dataControlsDeleteConversationsAndAccount() {
        val server = ApiServer().start()
        try {
            appOn(server)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            repeat(3) { settleTasks(view) }
            openSettingsStack(activity)
            clickText(view, "Data controls")
            repeat(5) { settleTasks(view) }

            clickText(view, "Delete all conversations")
            // This polls for at most 40 rounds of settling plus a 50 ms sleep, about two seconds,
            // leaving time for the request to reach the server.
            for (i in 0 until 40) {
                settleTasks(view)
                if ("Deleted" in composedTexts(view)) break
                Thread.sleep(50)
            }
            assertTrue("texts: ${composedTexts(view)}", "Deleted" in composedTexts(view))
            // Deleting conversations must not delete the user, which keeps the two actions
            // distinguishable.
            assertTrue(!server.userDeleted)

            clickText(view, "Delete account")
            for (i in 0 until 40) {
                settleTasks(view)
                if (server.userDeleted) break
                Thread.sleep(50)
            }
            assertTrue(server.userDeleted)
        } finally {
            // Shutting down in finally stops the server even when an assertion fails.
            server.shutdown()
        }
    }
}
