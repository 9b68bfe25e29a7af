package app.screen

import ai.x.grok.GrokApplication
import android.os.Looper
import app.voice.ConnectionState
import app.voice.GrokVoiceController
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The repository graph's voice session follows its room: a connected room shows as connected. */
@RunWith(RobolectricTestRunner::class)
class RepositoryComponentTest {
    @Test
    fun voiceSessionFollowsItsRoom() {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val controller = app.repositoryComponent.voiceController.get() as GrokVoiceController
        assertEquals(ConnectionState.Disconnected, controller.connectionState())
        app.applicationScope.launch { controller.awaitRoom().connect("wss://room.example", "token-1") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectionState.Connected, controller.connectionState())
    }
}
