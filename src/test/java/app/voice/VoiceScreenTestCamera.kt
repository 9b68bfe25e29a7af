package app.voice

import app.R
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The camera button on a device with no camera: the agent is told that vision is off, and the screen says so. */
@RunWith(RobolectricTestRunner::class)
class VoiceScreenTestCamera {
    @Test
    fun cameraButtonWithoutCameraTurnsVisionOff() = voiceFromHome {
        val missing = RuntimeEnvironment.getApplication().getString(R.string.voice_camera_missing)
        click("Camera")
        frames { missing in texts() && sessionUpdates().any { it["enable_vision"]?.jsonPrimitive?.content == "false" } }
        assertFalse(room.localParticipant.isCameraEnabled)
        assertFalse(controller.state.value.isCameraEnabled)
    }
}
