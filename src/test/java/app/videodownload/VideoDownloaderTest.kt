/*
 * Checks VideoDownloader by the service intent it starts, read back from Robolectric's
 * started-service queue. The first test builds the downloader by hand with two account sources,
 * one holding a loaded purchase with headers and one holding none. The second test takes the
 * downloader from the application's repository graph and launches the suspending download on the
 * application scope. It then idles the main looper before reading the intent.
 */
package app.videodownload

import account.Account2
import account.AccountHeaders
import ai.x.grok.GrokApplication
import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import android.os.Looper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import purchase.LoadedPurchase
import purchase.NoPurchase
import purchase.PurchaseState
import purchase.PurchaseStateSource

/** A download starts the download service with the url, the audio flag and the loaded sources' auth headers; the graph's downloader does it for a generated video. */
@RunWith(RobolectricTestRunner::class)
class VideoDownloaderTest {
    /**
     * Each source exposes one fixed PurchaseState through a MutableStateFlow that the test never
     * changes.
     */
    private fun source(state: PurchaseState) = object : Account2 {
        override val state = object : PurchaseStateSource {
            override val state: StateFlow<PurchaseState> = MutableStateFlow(state)
        }
    }

    @Test
    fun startsServiceWithHeaders() {
        val app = RuntimeEnvironment.getApplication()
        val headers = source(LoadedPurchase(AccountHeaders(mapOf("Authorization" to "Bearer t1"))))
        // The NoPurchase source holds no headers, so only the loaded source's map can reach the
        // bundle.
        VideoDownloader(app, VideoRepository(), setOf(headers, source(NoPurchase)))
            .download("https://media.example/v1.mp4", true)

        val intent = shadowOf(app).nextStartedService
        assertEquals(GrokGeneratedVideoDownloadService::class.java.name, intent.component?.className)
        assertEquals("https://media.example/v1.mp4", intent.getStringExtra("EXTRA_VIDEO_URL"))
        assertEquals(true, intent.getBooleanExtra("EXTRA_REMOVE_AUDIO", false))
        val bundle = intent.getBundleExtra("EXTRA_AUTH_HEADERS")!!
        // The bundle must hold exactly the one header key, with nothing added from the other
        // source.
        assertEquals(setOf("Authorization"), bundle.keySet())
        assertEquals("Bearer t1", bundle.getString("Authorization"))
        // The download call is expected to show exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    /** A generated video's download from the repository graph starts the download service with the video's url. */
    @Test
    fun generatedVideoDownloadStartsItsService() {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val downloader = app.repositoryComponent.generatedVideoDownloader.get() as VideoDownloader
        app.applicationScope.launch { downloader.downloadSuspend("https://media.example/video.mp4", true) }
        // The coroutine is launched, not awaited, so the service intent is only read after the
        // main looper has been idled.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedService
        assertEquals(GrokGeneratedVideoDownloadService::class.java.name, intent.component!!.className)
        assertEquals("https://media.example/video.mp4", intent.getStringExtra("EXTRA_VIDEO_URL"))
        assertTrue(intent.getBooleanExtra("EXTRA_REMOVE_AUDIO", false))
    }
}
