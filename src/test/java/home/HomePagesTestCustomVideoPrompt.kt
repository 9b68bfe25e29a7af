/*
 * Creates an image post through the app's media data source and makes it the imagine page's main
 * media with the custom video prompt bar open, then sends a prompt. It finds the WorkManager job
 * tagged video_gen_v2_ followed by the post id, reads its uuid tag, and looks that id up in the
 * app's InputStore. The input must be in custom mode with the sent prompt, and the temporary input
 * bar type must be cleared.
 */
package home

import ai.x.grok.signedInApp
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import apiserver.ApiServer
import app.content.ImageWithPrompt
import app.grok.media.MainMedia
import app.grok.media.VideoGenerations
import app.media.FeedListener
import app.media.GrokMediaPostDataSource
import caldaza.InputStore
import com.google.android.gms.internal.play_billing.s0_2
import imagegen.ui.InputBarType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ApiSuccess

/**
 * A custom video prompt sent on the imagine page's main image (its custom prompt bar open) starts the image's video in
 * the custom mode with the prompt, and the custom prompt bar closes.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestCustomVideoPrompt {
    @Test
    fun customPromptStartsVideoOfMainImage() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            val url = "https://media.example/fox.png"
            // createMediaPost must succeed. The container id it returns is the id the video job
            // must be tagged with.
            val postId = runBlocking { (posts.createMediaPost(s0_2.Image(url)) as ApiSuccess).value.containerId.value }
            val screen = ImagineScreen()
            screen.page.component.updateState {
                it.copy(
                    mainMedia = MainMedia(ImageWithPrompt(FeedListener(url, postId), "a fox"), false, VideoGenerations(), null, false, null, null, null),
                    tempInputBarType = InputBarType.CUSTOM_VIDEO_PROMPT,
                )
            }
            screen.sendPrompt("the fox starts to dance")

            val workManager = WorkManager.getInstance(app)
            // Queries jobs in every state, so a job that already ran or failed still counts, and
            // keeps only those whose tags start with the video prefix.
            fun videoWork() = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.entries)).get()
                .filter { info -> info.tags.any { it.startsWith("video_gen_v2_") } }
            assertTrue(screen.settleUntil { videoWork().isNotEmpty() })
            // single fails if more than one video job was queued.
            assertTrue(videoWork().single().tags.contains("video_gen_v2_$postId"))
            // The job's uuid: tag is the key under which its input is stored.
            val uuid = videoWork().single().tags.single { it.startsWith("uuid:") }.removePrefix("uuid:")
            val input = (app.appComponent.inputStoreProvider.get() as InputStore).inputs[uuid]!!
            assertEquals("custom" to "the fox starts to dance", input.modeName to input.customPrompt)
            // Sending is expected to close the custom prompt bar.
            assertEquals(null, screen.page.component.state.value.tempInputBarType)
        } finally {
            server.shutdown()
        }
    }
}
