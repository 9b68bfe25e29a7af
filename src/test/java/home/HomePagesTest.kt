package home

import ai.x.grok.dismissNotificationPrompt
import ai.x.grok.MainActivity
import ai.x.grok.R
import ai.x.grok.composedHorizontalScrollPositions
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apiserver.ApiServer
import app.grok.media.FeedSection
import app.grok.media.ImageFeedState
import app.grok.media.TextItem
import attachments.AttachmentDeleted
import attachments.DeletedAttachment
import loadstate.Loaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.DefaultRootComponent

/**
 * The home pager that MainActivity starts on draws its pages: the conversation's top bar and input, then the image
 * feed's prompt label and the feed's sections; a prompt typed and sent on the conversation page gets the streamed answer from the API server,
 * and the conversation closes when another screen reports it deleted.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {
    private fun nodes(view: View): List<SemanticsNode> = composedNodes(view)

    private fun buttons(view: View): List<SemanticsNode> =
        nodes(view).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }

    private fun sendButton(view: View): SemanticsNode =
        nodes(view).single { it.config.getOrNull(SemanticsProperties.TestTag) == "input_send_button" }

    /**
     * Runs the main looper up to its last task, frames included: Compose keeps the first test's Choreographer on the
     * main thread, whose next frame time can lie past a later test's restarted clock, so a fixed idle may miss it.
     */
    private fun frame() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).runToEndOfTasks()
    }

    /** A frame, then a measure and layout pass of the composition's views (lazy lists place their items in it). */
    private fun settle(view: View) {
        frame()
        fun layout(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        layout((view as ViewGroup).getChildAt(0))
    }

    @Test
    fun homePagesDrawTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
        val pages = home.stack.value.items.map { it.instance }
        assertTrue("pages: $pages", pages[0] is ConversationPage)
        assertEquals("ImaginePage", pages[1]!!::class.simpleName)
        // The conversation page is first (under the start's notification prompt, answered here): its top bar's menu
        // button, the input's attach button and, while the input is empty, its voice button in the send button's place.
        dismissNotificationPrompt(activity.window.decorView)
        assertEquals(3, buttons(activity.window.decorView).size)
        assertTrue(nodes(activity.window.decorView).any { it.describes("Voice mode") })
        val before = composedHorizontalScrollPositions(activity.window.decorView)
        assertEquals("home pager scroll positions: $before", 1, before.size)

        // Selecting the second page through the home component scrolls the pager to it, and the imagine page draws.
        home.onChildSelected(1)
        repeat(40) { frame() }
        val after = composedHorizontalScrollPositions(activity.window.decorView)
        assertTrue("home pager scroll positions: $before, then $after", after.single() > before.single())
        val texts = composedTexts(activity.window.decorView)
        assertTrue("composed texts: $texts", activity.getString(R.string.input_mode_default) in texts)

        // The imagine page's feed draws the sections that its state holds.
        (pages[1] as ImaginePage).component.updateState {
            it.copy(imageFeedState = ImageFeedState(Loaded(listOf(FeedSection("s1", textItem = TextItem("a fox on a hill"))))))
        }
        repeat(10) { settle(activity.window.decorView) }
        val feedTexts = composedTexts(activity.window.decorView)
        assertTrue("composed texts: $feedTexts", "a fox on a hill" in feedTexts)
    }

    @Test
    fun typedPromptShowsTheStreamedAnswer() {
        val server = ApiServer().start()
        try {
            // The app's environment points at the stand-in server before the app graph builds its gRPC client; the
            // user's age is verified, so the age gate lets the prompt through.
            verifiedApp(server)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            fun settle() = settle(view)
            settle()

            val prompt = "why is the sky blue"
            nodes(view).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(prompt))
            settle()
            sendButton(view).config[SemanticsActions.OnClick].action!!()

            fun answer() = nodes(view).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(prompt) && it.text != prompt } == true
            }
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline && answer() == null) {
                Thread.sleep(50)
                settle()
            }
            settle()
            val texts = composedTexts(view)
            // The prompt shows as its row, the answer from the server is laid out below it, and the input is empty again.
            assertTrue("composed texts: $texts", prompt in texts)
            val shown = answer()
            assertTrue("composed texts: $texts", shown != null && !shown.boundsInRoot.isEmpty)
            val input = nodes(view).first { SemanticsActions.SetText in it.config }
            assertEquals("", input.config.getOrNull(SemanticsProperties.EditableText)?.text)

            // Another screen deleting the open conversation closes it.
            val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
            val conversation = (home.stack.value.items[0].instance as ConversationPage).component
            val id = conversation.chatComponent.attachmentsHolder.state.value.conversationId
            assertTrue("open conversation: $id", id != null)
            conversation.navigator.source.flow.tryEmit(AttachmentDeleted(DeletedAttachment(id!!)))
            val closeBy = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < closeBy && conversation.chatComponent.attachmentsHolder.state.value.conversationId != null) {
                Thread.sleep(50)
                settle()
            }
            assertEquals(null, conversation.chatComponent.attachmentsHolder.state.value.conversationId)
        } finally {
            server.shutdown()
        }
    }
}
