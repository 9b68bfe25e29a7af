package home

import ai.x.grok.signedInApp
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import apiserver.ApiServer
import app.grok.media.ImageGenSubTabType
import app.preferences.PreferenceStore
import caldaza.InputStore
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A prompt sent from the imagine page's video tab starts text to video: the video worker is queued for the prompt. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestVideoPrompt {
    @Test
    fun videoPromptStartsTextToVideo() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            runBlocking { PreferenceStore(app).putBoolean("imagine_is_default_media_gen_type_image", false) }
            val screen = ImagineScreen()
            assertTrue(screen.settleUntil { screen.page.component.state.value.mediaGenInputConfig.selectedTab == ImageGenSubTabType.VIDEO })
            // The worker drops its input once the video is made (the lightbox that opens may take longer to draw): its
            // prompt is read as the worker starts.
            val store = app.appComponent.inputStoreProvider.get() as InputStore
            val started = CopyOnWriteArrayList<Pair<String, String?>>()
            val watch = CoroutineScope(Dispatchers.Default).launch { store.progressUpdates.collect { started += it.uuid to store.inputs[it.uuid]?.promptText } }
            screen.sendPrompt("waves on a pier")

            val workManager = WorkManager.getInstance(app)
            fun videoWork() = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.entries)).get()
                .filter { info -> info.tags.any { it.startsWith("video_gen_v2_") } }
            assertTrue(screen.settleUntil { videoWork().isNotEmpty() })
            val uuid = videoWork().single().tags.single { it.startsWith("uuid:") }.removePrefix("uuid:")
            assertTrue(screen.settleUntil { started.isNotEmpty() })
            assertEquals(uuid to "waves on a pier", started.first())
            watch.cancel()
        } finally {
            server.shutdown()
        }
    }
}
