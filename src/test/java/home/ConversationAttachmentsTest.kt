/*
 * Starts MainActivity and idles the main looper. It then takes the conversation component from the
 * first page of the home stack, under the root's active HomeChild. The test feeds that component
 * events directly and reads its state after each step, with no UI taps.
 */
package home

import ai.x.grok.MainActivity
import android.os.Looper
import app.attachments.AttachmentUri
import app.conversation.OnAttachmentsAdded
import app.conversation.OnClearAll
import app.conversation.OnEventWithPayload
import app.conversation.OnRemoveAttachment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.DefaultRootComponent

/**
 * The conversation page that MainActivity starts on keeps the prompt's attachments: an added one joins once, a
 * shared link stays pending until the last attachment is removed, and clearing empties the set.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationAttachmentsTest {
    @Test
    fun attachmentsJoinOnceAndPendingLastsUntilTheLastIsRemoved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
        val conversation = (home.stack.value.items[0].instance as ConversationPage).component
        val photo = AttachmentUri("https://files.example/photo.png")
        val note = AttachmentUri("file:///sdcard/note.txt")

        conversation.handleEvent(OnAttachmentsAdded(listOf(photo)))
        // The photo arrives twice, but the list holds it once and still before the note, so a
        // repeated item keeps its first position.
        conversation.handleEvent(OnAttachmentsAdded(listOf(photo, note)))
        assertEquals(listOf(photo, note), conversation.state.value.attachments.map { it.name })

        // The shared link sets the pending flag without being checked in the attachment list.
        conversation.handleEvent(OnEventWithPayload("https://links.example/page"))
        assertTrue(conversation.state.value.hasPending)
        conversation.handleEvent(OnRemoveAttachment(photo))
        assertTrue("pending stays while others remain", conversation.state.value.hasPending)
        conversation.handleEvent(OnRemoveAttachment(note))
        // Removes the link's own address too; the flag is checked only after both the note and the
        // link are gone.
        conversation.handleEvent(OnRemoveAttachment(AttachmentUri("https://links.example/page")))
        assertFalse(conversation.state.value.hasPending)

        conversation.handleEvent(OnAttachmentsAdded(listOf(note)))
        // A clear after a fresh add must leave no attachments.
        conversation.handleEvent(OnClearAll)
        assertTrue(conversation.state.value.attachments.isEmpty())
    }
}
