/*
 * Signs in against a started ApiServer, schedules one task on it, then drives the drawer through
 * the tasks page, a task's overlay and the archived list. click and waitFor poll by settling tasks
 * and sleeping, so screen and server changes that arrive a few frames late still pass. waitFor
 * gives up after 100 tries, about five seconds of sleeps, and fails listing the composed texts.
 */
package app.tasks

import ai.x.grok.tapMenu
import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.settleTasks
import ai.x.grok.signedInApp
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import java.time.Instant
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import root.DefaultRootComponent
import root.SubscriptionChild

/**
 * Signed in, the drawer's history page opens the tasks page (the history root's third page), which lists the
 * user's tasks from the server; a tapped task's overlay archives it, and the archived list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestTasks {
    @Test
    fun tasksPageListsAndArchives() {
        val server = ApiServer().start()
        try {
            signedInApp(server)
            // The returned id is kept so the archive can be checked on the server as well as on
            // screen.
            val id = server.pages.scheduleTask("Morning news", "Summarize the news", "Every day at 8:00", Instant.parse("2026-01-02T08:00:00Z"), 12.5)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            repeat(3) { settleTasks(view) }
            tapMenu(view)

            click(view, "Tasks")
            // The cast throws ClassCastException, failing the test, if the active root child is
            // not the history child.
            val drawer = activity.root.stack.value.active.instance as DefaultRootComponent.HistoryChild
            assertTrue(drawer.component.childStackValue.value.active.instance is SubscriptionChild)
            waitFor(view) { "Morning news" in composedTexts(view) }

            click(view, "Morning news")
            waitFor(view) { "Summarize the news" in composedTexts(view) }
            click(view, "Archive")
            // Both conditions must hold in the same pass: the server reports the task archived and
            // the active list shows "No tasks".
            waitFor(view) { server.pages.isArchived(id) && "No tasks" in composedTexts(view) }

            click(view, "Archived")
            waitFor(view) { "Morning news" in composedTexts(view) }
        } finally {
            server.shutdown()
        }
    }

    /** Taps the clickable node under [view] that shows [text] (its own or a child's). */
    private fun click(view: View, text: String) {
        fun SemanticsNode.shows(): Boolean =
            config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows() }
        waitFor(view) { composedNodes(view).any { SemanticsActions.OnClick in it.config && it.shows() } }
        // When several clickable nodes show the text, such as a parent and the child holding it,
        // last takes the final one in composedNodes' order.
        composedNodes(view).last { SemanticsActions.OnClick in it.config && it.shows() }.config[SemanticsActions.OnClick].action!!()
        repeat(3) { settleTasks(view) }
    }

    private fun waitFor(view: View, done: () -> Boolean) {
        for (i in 0 until 100) {
            settleTasks(view)
            // done is checked only after a settle, so even a condition that is already true costs
            // one settle.
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("not reached; texts: ${composedTexts(view)}")
    }
}
