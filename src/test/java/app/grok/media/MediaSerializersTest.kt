package app.grok.media

import app.content.I2vGenMode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The media models' serializer companions read back what they write: an action with its mode, a feedback vote, a generation error. */
class MediaSerializersTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(serializer: KSerializer<*>, value: T): T {
        val s = serializer as KSerializer<T>
        return Json.decodeFromString(s, Json.encodeToString(s, value))
    }

    @Test
    fun companionsRoundTrip() {
        val actions = ActionSerializers().serializer()
        val redo = ModeState(I2vGenMode.Custom("the fox runs"), redo = true)
        assertEquals(redo, roundTrip(actions, redo))
        assertEquals(DeleteAction, roundTrip<Action>(actions, DeleteAction))
        assertEquals(ThumbsFeedback(VoteDirection.DOWN), roundTrip(FeedbackSerializers().serializer(), ThumbsFeedback(VoteDirection.DOWN)))
        assertEquals(ErrorMessage(null), roundTrip(ErrorStateSerializers().serializer(), ErrorMessage(null)))
    }
}
