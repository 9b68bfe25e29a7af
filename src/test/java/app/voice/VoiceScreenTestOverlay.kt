package app.voice

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import ai.x.grok.composedNodes
import flags.ConfigKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The voice screen follows the turns that the agent reports: the processing overlay (with the latency UI on) while
 * the agent works on the user's turn, the responding indicator and status while it answers, and listening again
 * when its answer is done.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceScreenTestOverlay {
    @Test
    fun overlayAndIndicatorFollowTheTurns() = voiceFromHome(flags = {
        setConfig(ConfigKey.ANDROID_VOICE_CONFIG, mapOf("enabled" to true, "latencyUIEnabled" to true))
    }) {
        fun spinners() = composedNodes(view).count { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }
        assertEquals(0, spinners())

        receive("""{"type":"input_audio_buffer.speech_stopped"}""")
        frames { spinners() == 1 }
        assertEquals(true, controller.state.value.isProcessing)

        receive("""{"type":"response.created"}""")
        frames { "Thinking_" in texts() && !controller.state.value.isProcessing }

        receive("""{"type":"response.output_audio_transcript.done","transcript":"Done."}""")
        frames { "Listening_" in texts() && spinners() == 0 }
    }
}
