package app.voice

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The user's and the assistant's turns of a voice session (the agent's data messages) become the conversation's
 * rows through the conversation's event handler, while the session runs and after it ends.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceScreenTestTranscript {
    @Test
    fun turnsBecomeConversationRows() = voiceFromHome {
        val question = "What is the capital of France?"
        receive("""{"type":"conversation.created","conversation":{"id":"conv-voice-1"}}""")
        receive("""{"type":"conversation.item.input_audio_transcription.completed","item_id":"item-1","transcript":"$question"}""")
        receive("""{"type":"response.output_audio_transcript.delta","delta":"The capital of France "}""")
        receive("""{"type":"response.output_audio_transcript.delta","delta":"is Paris."}""")
        receive("""{"type":"response.output_audio_transcript.done","transcript":"The capital of France is Paris."}""")
        val answered = { question in texts() && texts().any { "The capital of France is Paris." in it } }
        frames(answered)

        click("End voice")
        frames { "End voice" !in texts() }
        assertTrue("texts: ${texts()}", answered())
    }
}
