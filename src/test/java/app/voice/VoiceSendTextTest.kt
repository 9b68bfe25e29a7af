package app.voice

import session.RoomMessenger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A typed message goes to the agent over the connected room, on the chat topic. */
@RunWith(RobolectricTestRunner::class)
class VoiceSendTextTest {
    @Test
    fun typedMessageReachesRoom() = voiceSession { controller, _ ->
        val room = connectAndAwait(controller)

        controller.sendMessage("What is the tallest mountain?")
        awaitMain { room.outbox.any { it.topic == RoomMessenger.TOPIC_CHAT } }
        val message = room.outbox.single { it.topic == RoomMessenger.TOPIC_CHAT }
        assertEquals("What is the tallest mountain?", message.data.decodeToString())
    }
}
