package home

import ai.x.grok.GrokApplication
import ai.x.grok.MainActivity
import ai.x.grok.signedInApp
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import apiserver.ApiServer
import app.content.ImageWithPrompt
import app.grok.media.MainMedia
import app.grok.media.VideoGenerations
import app.imageedit.ImageEditRepository
import app.media.FeedListener
import app.media.GrokMediaPostDataSource
import com.google.android.gms.internal.play_billing.s0_2
import grok_api.GetMediaPostRequest
import imagegen.ui.OnImageEditPromptSend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import results.ApiFailure
import results.ApiSuccess
import root.DefaultRootComponent

/** Jobs started from the imagine page of the launcher's home pager: text-to-video, deleting a video, editing the main image. */
@RunWith(RobolectricTestRunner::class)
class ImaginePageTest {
    /** Runs [block] on the launcher's imagine page, on the stand-in server, with a signed-in user. */
    private fun onImaginePage(block: (GrokApplication, ImaginePage) -> Unit) {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
            block(app, home.stack.value.items[1].instance as ImaginePage)
        } finally {
            server.shutdown()
        }
    }

    /** Runs the main looper until [done], for at most 20 seconds. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun ImaginePage.showMainImage(url: String, id: String) = component.updateState {
        it.copy(mainMedia = MainMedia(ImageWithPrompt(FeedListener(url, id), "a fox"), false, VideoGenerations(), null, false, null, null, null))
    }

    @Test
    fun textToVideoFromImaginePageQueuesWorker() = onImaginePage { app, imagine ->
        imagine.component.startTextToVideo("a fox", 6)
        val workManager = WorkManager.getInstance(app)
        fun videoWork() = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.entries)).get()
            .filter { info -> info.tags.any { it.startsWith("video_gen_v2_") } }
        idleUntil { videoWork().isNotEmpty() }
        // One video work, keyed by the post the server created for the prompt, which has the prompt (the work's stored
        // input goes once the video is made).
        val work = videoWork()
        assertEquals("video work: $work", 1, work.size)
        val uuid = work.single().tags.single { it.startsWith("uuid:") }.removePrefix("uuid:")
        assertTrue(work.single().tags.contains("video_gen_v2_$uuid"))
        val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
        val post = runBlocking { posts.performCall("get_media_post") { it.GetMediaPost().execute(GetMediaPostRequest(uuid)) } }
        assertEquals("a fox", ((post as ApiSuccess).value as grok_api.GetMediaPostResponse).post!!.prompt)
    }

    /** Deleting a video of the main image from the imagine page deletes its post on the server. */
    @Test
    fun deleteVideoFromImaginePageDeletesPost() = onImaginePage { app, imagine ->
        val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
        val url = "https://media.example/fox.png"
        val postId = runBlocking { (posts.createMediaPost(s0_2.Image(url)) as ApiSuccess).value.containerId.value }
        fun lookup() = runBlocking { posts.performCall("get_media_post") { it.GetMediaPost().execute(GetMediaPostRequest(postId)) } }
        assertTrue(lookup() is ApiSuccess)
        imagine.showMainImage(url, postId)
        imagine.component.deleteVideo(postId)
        idleUntil { lookup() !is ApiSuccess }
        assertTrue(lookup() is ApiFailure)
    }

    /** An edit prompt sent on the main image runs the edit in the graph's repository, which keeps the edited image. */
    @Test
    fun editPromptFromImaginePageEditsMainImage() = onImaginePage { app, imagine ->
        val url = "https://media.example/cat.png"
        imagine.showMainImage(url, "img-1")
        imagine.component.onEvent(OnImageEditPromptSend("make it blue"))
        val edits = app.repositoryComponent.imageEditRepository.get() as ImageEditRepository
        idleUntil { edits.editState.map[url] != null && edits.imageCache.images.isEmpty() }
        val target = runBlocking { edits.awaitState() }.getValue(url).targets.single()
        assertEquals("make it blue", target.prompt)
        assertEquals(100, target.result.attachments.single().progress)
    }
}
