package app.caldaza.work

import ai.x.grok.GrokApplication
import analytics.Analytics
import apiserver.ApiServer
import app.content.MediaPostId
import app.content.TextPromptInput
import app.grok.support.GrpcRetryPolicy
import app.lightbox.LightboxMode
import app.media.GrokMediaPostDataSource
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import caldaza.InputStore
import clients.MediaClientProvider
import clock.Clock2
import com.squareup.wire.GrpcClient
import dagger.internal.Provider
import di.GraphWorkerFactory
import di.WorkerComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import media.like.LikeRepository
import media.like.SessionStore
import mediaitem.MediaItemConfig
import mediaitem.UserId
import mediastore.ImageRequestQueue
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.MediaLikeDependenciesHolder
import workmanager.WorkSessionHolder

/**
 * A text prompt sent for a post is stored for the worker and queued through WorkManager as the
 * post's one video work, which runs on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class VideoGenerationRepositoryTest {
    @Test
    fun promptQueuesVideoWorker() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val server = ApiServer().start()
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            val component = WorkerComponent(app.appComponent, Provider<Any> { CaldaZaRepository(grpc, Dispatchers.IO) },
                app.workerComponent.mediaCacheProvider)
            WorkManagerTestInitHelper.initializeTestWorkManager(app,
                Configuration.Builder().setWorkerFactory(GraphWorkerFactory(component)).setExecutor(SynchronousExecutor()).build())

            val scope = CoroutineScope(Dispatchers.Default)
            val store = ImageRequestQueue()
            val inputs = app.appComponent.inputStoreProvider.get() as InputStore
            val holder = WorkSessionHolder(app)
            val canceller = InProgressVideoCanceller(holder, store, CaldaZaRepository(grpc, Dispatchers.IO))
            val observer = VideoGenerationWorkObserverV2(holder, store, inputs, canceller, Clock2(), scope, Dispatchers.Default)
            val api = GrokMediaPostDataSource(Analytics(), Dispatchers.IO, GrpcRetryPolicy(), MediaClientProvider(grpc))
            val likes = LikeRepository(scope, api, store, Dispatchers.Default, SessionStore(),
                MediaLikeDependenciesHolder(MediaLikeDependenciesHolder.Factory({ api }, { store })))
            val repository = VideoGenerationRepository(holder, MediaItemConfig(UserId("user-1"), "media"), inputs,
                observer, canceller, likes)

            val parent = MediaPostId("parent-1")
            repository.enqueueWork(parent, TextPromptInput("a fox", isInitialSend = true), LightboxMode.Feed, 6)

            // An initial text prompt keys the work by the post's id.
            assertEquals("a fox", inputs.inputs["parent-1"]!!.promptText)
            val workManager = WorkManager.getInstance(app)
            var work = workManager.getWorkInfosForUniqueWork("video_generation_v2_parent-1").get()
            // The worker finishes on its own threads: wait for it.
            withTimeout(30_000) {
                while (work.any { !it.state.isFinished }) {
                    delay(100)
                    work = workManager.getWorkInfosForUniqueWork("video_generation_v2_parent-1").get()
                }
            }
            assertEquals(1, work.size)
            assertTrue(work.single().tags.containsAll(listOf("video_gen_v2_parent-1", "uuid:parent-1")))
            assertEquals(WorkInfo.State.SUCCEEDED, work.single().state)
        } finally {
            server.shutdown()
        }
    }
}
