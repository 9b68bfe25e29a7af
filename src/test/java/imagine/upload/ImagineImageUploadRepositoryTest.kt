/*
 * Runs ImagineImageUploadRepository against a started ApiServer with real gRPC and HTTP clients, a
 * test WorkManager and a LikeRepository. Results are read from the like repository's local mapping
 * and the upload repository's stateFlow. uploadsOn wires the same graph for both tests: one
 * ImageRequestQueue is shared by likes, video cancelling, video observing and uploads, and the
 * caller picks the HTTP client and the context that uploads start in. The first test follows a
 * picked image through upload and like to its video. The second enqueues one container twice and
 * counts the upload requests an interceptor sees. However a test ends, it cancels its scope, shuts
 * the server down and deletes its temp directory.
 */
package imagine.upload

import ai.x.grok.GrokApplication
import analytics.Analytics
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import apiserver.ApiServer
import app.caldaza.work.CaldaZaRepository
import app.caldaza.work.InProgressVideoCanceller
import app.caldaza.work.VideoGenerationRepository
import app.caldaza.work.VideoGenerationWorkObserverV2
import app.content.ImageUploadConfig
import app.content.LocalContainerId
import app.content.PhotoPickerSource
import app.flags.FeatureFlagClient
import app.grok.support.GrpcRetryPolicy
import app.media.GrokMediaPostDataSource
import app.media.ListMediaPostsCall
import caldaza.InputStore
import clients.MediaClientProvider
import clock.Clock2
import com.squareup.wire.GrpcClient
import grok_api.MediaPostSource
import imagine.config.ImagineConfigLoader
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.ConfigSource
import remote.MediaLikeDependenciesHolder
import results.ApiSuccess
import upload.ApiClientImpl
import workmanager.WorkSessionHolder
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import dagger.internal.Provider
import di.GraphWorkerFactory
import di.WorkerComponent

/**
 * A picked image is uploaded to the server and liked there under the local container it was picked
 * into; the video started from it then shows in the liked container, and the upload's entry is dropped. A container
 * enqueued again while its upload runs is uploaded once.
 */
@RunWith(RobolectricTestRunner::class)
class ImagineImageUploadRepositoryTest {
    @Test
    fun uploadLikeThenVideoOfPickedImage(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val server = ApiServer().start()
        // SupervisorJob keeps one failing child coroutine from cancelling the rest; the scope is
        // cancelled in finally, so nothing keeps running after the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val dir = File.createTempFile("upload", "").apply { delete(); mkdirs() }
        try {
            // minMessageToCompress(Long.MAX_VALUE) sets a threshold no message reaches, so gRPC
            // messages go uncompressed.
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            // One attempt per call: a failed call is reported, not retried.
            val source = GrokMediaPostDataSource(Analytics(), Dispatchers.IO, GrpcRetryPolicy(maxAttempts = 1),
                MediaClientProvider(grpc))
            // Workers get a CaldaZaRepository built on this test's gRPC client, so video work
            // talks to the same server.
            val component = WorkerComponent(app.appComponent, Provider<Any> { CaldaZaRepository(grpc, Dispatchers.IO) },
                app.workerComponent.mediaCacheProvider)
            // The test WorkManager runs enqueued work on a SynchronousExecutor through
            // GraphWorkerFactory, and it is set up before the repository exists because the video
            // step enqueues work.
            WorkManagerTestInitHelper.initializeTestWorkManager(app,
                Configuration.Builder().setWorkerFactory(GraphWorkerFactory(component)).setExecutor(SynchronousExecutor()).build())
            val (likes, repository) = uploadsOn(app, server, grpc, source, scope, dir, OkHttpClient(), Dispatchers.Default)

            val picked = File(dir, "owl.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            val localId = LocalContainerId("LocalMedia_owl")
            repository.enqueueUpload(localId, picked.toURI().toString(),
                ImageUploadConfig(PhotoPickerSource.IN_FEED_GALLERY, generateVideo = true, payload = null))

            // The like follows a successful upload only.
            val serverId = withTimeout(20_000) {
                // Polls every 50 ms until the like repository maps localId to a server id;
                // withTimeout throws if that takes more than 20 seconds.
                while (likes.localState.mapping.value[localId] == null) delay(50)
                likes.localState.mapping.value[localId]!!.value
            }
            // Asks the server for its liked posts through the same data source, rather than
            // reading local state.
            val liked = (source.performCall("list_liked_media_posts") { client ->
                ListMediaPostsCall(client, 10, null, MediaPostSource.MEDIA_POST_SOURCE_LIKED, null)
            } as ApiSuccess).value.posts.map { it.id }
            // Exactly one post is liked, and it is the uploaded image's server id.
            assertEquals(listOf(serverId), liked)
            // Once the video shows in the liked container, the upload's entry is dropped.
            withTimeout(30_000) {
                // Polls until the stateFlow map has no key for localId; the longer 30-second limit
                // leaves room for the video work.
                while (repository.stateFlow.value.containsKey(localId)) delay(100)
            }
        } finally {
            scope.cancel()
            server.shutdown()
            dir.deleteRecursively()
        }
    }

    @Test
    fun sameContainerEnqueuedTwiceUploadsOnce(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val server = ApiServer().start()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val dir = File.createTempFile("upload", "").apply { delete(); mkdirs() }
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            val source = GrokMediaPostDataSource(Analytics(), Dispatchers.IO, GrpcRetryPolicy(maxAttempts = 1),
                MediaClientProvider(grpc))
            // The uploads that reach the server.
            val uploads = AtomicInteger()
            // Counts each request whose encoded path ends in "/upload", then passes it on
            // unchanged.
            val http = OkHttpClient.Builder().addInterceptor { chain ->
                if (chain.request().url.encodedPath.endsWith("/upload")) uploads.incrementAndGet()
                chain.proceed(chain.request())
            }.build()
            // The uploads start on this test's thread, so neither has started when the second enqueue comes.
            val (likes, repository) = uploadsOn(app, server, grpc, source, scope, dir, http, coroutineContext[ContinuationInterceptor]!!)

            val picked = File(dir, "owl.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            val localId = LocalContainerId("LocalMedia_owl")
            val config = ImageUploadConfig(PhotoPickerSource.IN_FEED_GALLERY, generateVideo = false, payload = null)
            repository.enqueueUpload(localId, picked.toURI().toString(), config)
            // The same container, URI and config are enqueued a second time.
            repository.enqueueUpload(localId, picked.toURI().toString(), config)

            // With no video to follow, the entry is dropped once the like is done.
            withTimeout(20_000) {
                // Waits until localId is liked and its entry has left stateFlow.
                while (likes.localState.mapping.value[localId] == null || repository.stateFlow.value.containsKey(localId)) delay(50)
            }
            // Two enqueues, one upload request.
            assertEquals(1, uploads.get())
        } finally {
            scope.cancel()
            server.shutdown()
            dir.deleteRecursively()
        }
    }

    /**
     * The upload repository on [server] for user-1, with the like repository over [source] that it likes through; its
     * uploads go through [http] and start in [context].
     */
    private fun uploadsOn(
        app: GrokApplication,
        server: ApiServer,
        grpc: GrpcClient,
        source: GrokMediaPostDataSource,
        scope: CoroutineScope,
        dir: File,
        http: OkHttpClient,
        context: CoroutineContext,
    ): Pair<LikeRepository, ImagineImageUploadRepository> {
        // This one queue is shared by the like repository, the canceller, the work observer and
        // the upload repository.
        val store = ImageRequestQueue()
        val likes = LikeRepository(scope, source, store, Dispatchers.Default, SessionStore(),
            MediaLikeDependenciesHolder(MediaLikeDependenciesHolder.Factory({ source }, { store })))
        // The InputStore comes from the app's graph and is passed to both the video repository and
        // its work observer.
        val inputs = app.appComponent.inputStoreProvider.get() as InputStore
        val holder = WorkSessionHolder(app)
        val canceller = InProgressVideoCanceller(holder, store, CaldaZaRepository(grpc, Dispatchers.IO))
        val videos = VideoGenerationRepository(holder, MediaItemConfig(UserId("user-1"), "media"), inputs,
            VideoGenerationWorkObserverV2(holder, store, inputs, canceller, Clock2(), scope, Dispatchers.Default),
            canceller, likes)
        // Settings are kept in this test's temp directory and serve both the config loader and the
        // upload repository.
        val settings = ConfigSource(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "imagine.preferences_pb") })
        // The like repository is returned with the upload repository so callers can watch its
        // mapping.
        return likes to ImagineImageUploadRepository(
            ApiClientImpl(app, http, server.webUrl.toString()),
            store, likes, videos, ImagineConfigLoader(FeatureFlagClient(), settings), Analytics(), settings,
            scope, context,
        )
    }
}
