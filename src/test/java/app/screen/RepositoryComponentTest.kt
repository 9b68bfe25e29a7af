package app.screen

import ai.x.grok.GrokApplication
import android.os.Looper
import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import app.videodownload.VideoDownloader
import app.voice.ConnectionState
import app.voice.GrokVoiceController
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** A generated video's download from the repository graph starts the download service with the video's url. */
    @Test
    fun generatedVideoDownloadStartsItsService() {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val downloader = app.repositoryComponent.generatedVideoDownloader.get() as VideoDownloader
        app.applicationScope.launch { downloader.downloadSuspend("https://media.example/video.mp4", true) }
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedService
        assertEquals(GrokGeneratedVideoDownloadService::class.java.name, intent.component!!.className)
        assertEquals("https://media.example/video.mp4", intent.getStringExtra("EXTRA_VIDEO_URL"))
        assertTrue(intent.getBooleanExtra("EXTRA_REMOVE_AUDIO", false))
    }
}
