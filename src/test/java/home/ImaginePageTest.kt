package home

import ai.x.grok.GrokApplication
import ai.x.grok.MainActivity
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import apiserver.ApiServer
import app.media.FeedListener
import app.content.ImageWithPrompt
import app.grok.media.MainMedia
import app.imageedit.ImageEditRepository
import imagegen.ui.OnImageEditPromptSend
import app.grok.media.VideoGenerations
import app.media.GrokMediaPostDataSource
import com.google.android.gms.internal.play_billing.s0_2
import grok_api.GetMediaPostRequest
import results.ApiFailure
import results.ApiSuccess
import caldaza.InputStore
import credentials.CredentialRepository
import di.GraphWorkerFactory
import environment.GrokEnvironment
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import p0.AuthCredentials
import root.DefaultRootComponent

/** Jobs started from the imagine page of the launcher's home pager: text-to-video, deleting a video, editing the main image. */
@RunWith(RobolectricTestRunner::class)
class ImaginePageTest {
    /** The launcher's imagine page, on the stand-in server, with a signed-in user. */
    private fun imaginePage(server: ApiServer, app: GrokApplication): ImaginePage {
        (app.appComponent.grokEnvironment.get() as GrokEnvironment).stateHolder.state.value =
            GrokEnvironmentState(GrokEnvironmentMode.CUSTOM, server.environmentConfig())
        runBlocking { (app.appComponent.credentialsRepository.get() as CredentialRepository).storeCredential(AuthCredentials("user-1", "session-1", "token-1")) }
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setWorkerFactory(GraphWorkerFactory(app.workerComponent)).setExecutor(SynchronousExecutor()).build())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
        return home.stack.value.items[1].instance as ImaginePage
    }

    @Test
    fun textToVideoFromImaginePageQueuesWorker() {
        val server = ApiServer().start()
        try {
            val app = RuntimeEnvironment.getApplication() as GrokApplication
            val imagine = imaginePage(server, app)
            imagine.component.startTextToVideo("a fox", 6)

            val workManager = WorkManager.getInstance(app)
            fun videoWork() = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.entries)).get()
                .filter { info -> info.tags.any { it.startsWith("video_gen_v2_") } }
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline && videoWork().isEmpty()) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // One video work, keyed by the post the server created for the prompt, whose stored input is the prompt.
            val work = videoWork()
            assertEquals("video work: $work", 1, work.size)
            val uuid = work.single().tags.single { it.startsWith("uuid:") }.removePrefix("uuid:")
            assertTrue(work.single().tags.contains("video_gen_v2_$uuid"))
            assertEquals("a fox", (app.appComponent.inputStoreProvider.get() as InputStore).inputs[uuid]!!.promptText)
        } finally {
            server.shutdown()
        }
    }

    /** Deleting a video of the main image from the imagine page deletes its post on the server. */
    @Test
    fun deleteVideoFromImaginePageDeletesPost() {
        val server = ApiServer().start()
        try {
            val app = RuntimeEnvironment.getApplication() as GrokApplication
            val imagine = imaginePage(server, app)
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            val url = "https://media.example/fox.png"
            val postId = runBlocking { (posts.createMediaPost(s0_2.Image(url)) as ApiSuccess).value.containerId.value }
            fun lookup() = runBlocking { posts.performCall("get_media_post") { it.GetMediaPost().execute(GetMediaPostRequest(postId)) } }
            assertTrue(lookup() is ApiSuccess)
            imagine.component.updateState {
                it.copy(mainMedia = MainMedia(ImageWithPrompt(FeedListener(url, postId), "a fox"), false, VideoGenerations(), null, false, null, null, null))
            }
            imagine.component.deleteVideo(postId)
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline && lookup() is ApiSuccess) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(lookup() is ApiFailure)
        } finally {
            server.shutdown()
        }
    }

    /** An edit prompt sent on the main image runs the edit in the graph's repository, which keeps the edited image. */
    @Test
    fun editPromptFromImaginePageEditsMainImage() {
        val server = ApiServer().start()
        try {
            val app = RuntimeEnvironment.getApplication() as GrokApplication
            val imagine = imaginePage(server, app)
            val url = "https://media.example/cat.png"
            imagine.component.updateState {
                it.copy(mainMedia = MainMedia(ImageWithPrompt(FeedListener(url, "img-1"), "a cat"), false, VideoGenerations(), null, false, null, null, null))
            }
            imagine.component.onEvent(OnImageEditPromptSend("make it blue"))
            val edits = app.repositoryComponent.imageEditRepository.get() as ImageEditRepository
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline && (edits.editState.map[url] == null || edits.imageCache.images.isNotEmpty())) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val target = runBlocking { edits.awaitState() }.getValue(url).targets.single()
            assertEquals("make it blue", target.prompt)
            assertEquals(100, target.result.attachments.single().progress)
        } finally {
            server.shutdown()
        }
    }
}
