/*
 * Checks the video worker in two steps under Robolectric: first that the application's configured
 * WorkManager factory builds a VideoGenerationWorkerV2, then that a worker built over a
 * WorkerComponent wired to a local ApiServer generates a video. The params helper builds
 * WorkerParameters by hand, so each worker is created and run without WorkManager scheduling it.
 * The second worker finds its input in the app's InputStore under the uuid in its parameters and
 * is expected to remove that entry when it is done.
 */
package ai.x.grok.image.work

import ai.x.grok.GrokApplication
import apiserver.ApiServer
import app.caldaza.work.CaldaZaRepository
import app.content.MediaPostId
import app.grok.media.VideoGenerationInputV2
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import caldaza.InputStore
import com.squareup.wire.GrpcClient
import dagger.internal.Provider
import di.GraphWorkerFactory
import di.WorkerComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executors

/** WorkManager's configured factory builds the video worker, which generates a video on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VideoGenerationWorkerV2Test {
    /**
     * Each call makes its own single-thread executor, which serves both as the background executor
     * and under the task executor; the progress and foreground updaters return futures that never
     * complete, which is enough because doWork is called directly here.
     */
    private fun params(uuid: String, factory: WorkerFactory): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        // The input data carries only the uuid under INPUT_UUID_KEY; the worker's own id is random
        // and no tags are given.
        return WorkerParameters(UUID.randomUUID(), workDataOf(VideoGenerationWorkerV2.INPUT_UUID_KEY to uuid), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>() },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>() })
    }

    @Test
    fun configuredFactoryBuildsWorkerThatGeneratesVideo() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val name = VideoGenerationWorkerV2::class.java.name
        // The uuid "none" matches no stored input, which is enough here because this worker is
        // only built, not run.
        val configured = app.workManagerConfiguration.workerFactory.let { it.createWorker(app, name, params("none", it)) }
        assertTrue(configured is VideoGenerationWorkerV2)

        val server = ApiServer().start()
        try {
            // With minMessageToCompress at Long.MAX_VALUE, no message reaches the threshold, so
            // requests to the local server go uncompressed.
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            // The provider yields a CaldaZaRepository over the local server's gRPC client, while
            // the app component and the media cache provider are taken from the app.
            val component = WorkerComponent(app.appComponent, Provider<Any> { CaldaZaRepository(grpc, Dispatchers.IO) },
                app.workerComponent.mediaCacheProvider)
            val inputStore = app.appComponent.inputStoreProvider.get() as InputStore
            // Stored under "job-1", the same uuid that the worker gets in its parameters below.
            inputStore.inputs["job-1"] = VideoGenerationInputV2(MediaPostId("parent-1"), 6, "normal", "a fox", null, false)
            val worker = GraphWorkerFactory(component).let { it.createWorker(app, name, params("job-1", it)) } as VideoGenerationWorkerV2

            val result = worker.doWork()

            assertTrue(result.toString(), result is ListenableWorker.Result.Success)
            // The output is read as a string that should name the parent post "parent-1" and an
            // .mp4 file.
            val output = result.outputData.getString(VideoGenerationWorkerV2.OUTPUT_RESULT)!!
            assertTrue(output, output.contains("parent-1") && output.contains(".mp4"))
            // The worker is expected to have consumed its input entry.
            assertTrue(inputStore.inputs.isEmpty())
        } finally {
            server.shutdown()
        }
    }
}
