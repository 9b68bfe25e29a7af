/*
 * Runs the video worker end to end through the test WorkManager and checks what
 * VideoGenerationWorkObserverV2 does with the result. A WorkerComponent over a local ApiServer's
 * gRPC client feeds a GraphWorkerFactory, and WorkManager uses that factory with a synchronous
 * executor. The container starts with a hidden pending video whose TargetId is the work uuid
 * "job-1". The observer is launched before the work is enqueued, and its callback completes a
 * deferred with the new post id. Afterwards the container must hold only that finished video, with
 * an .mp4 url, and the observer must have dropped its uuid entry.
 */
package app.caldaza.work

import ai.x.grok.GrokApplication
import ai.x.grok.image.work.VideoGenerationWorkerV2
import apiserver.ApiServer
import app.content.MediaPostId
import app.content.PostId
import app.content.TargetId
import app.grok.media.ChildNode
import app.grok.media.GrokMediaContainer
import app.grok.media.VideoGenerationInputV2
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import caldaza.InputStore
import clock.Clock2
import com.squareup.wire.GrpcClient
import dagger.internal.Provider
import di.GraphWorkerFactory
import di.WorkerComponent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mediastore.ImageRequestQueue
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import workmanager.WorkSessionHolder

/**
 * Video work enqueued through WorkManager runs the worker on the stand-in server; the observer
 * following the parent post puts the finished video into its container and reports the new post.
 */
@RunWith(RobolectricTestRunner::class)
class VideoGenerationWorkObserverV2Test {
    @Test
    fun observedWorkAddsFinishedVideo() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val server = ApiServer().start()
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            val component = WorkerComponent(app.appComponent, Provider<Any> { CaldaZaRepository(grpc, Dispatchers.IO) },
                app.workerComponent.mediaCacheProvider)
            // The synchronous executor runs the work as soon as it is enqueued, so the worker runs
            // during enqueueUnique.
            WorkManagerTestInitHelper.initializeTestWorkManager(app,
                Configuration.Builder().setWorkerFactory(GraphWorkerFactory(component)).setExecutor(SynchronousExecutor()).build())

            val parent = MediaPostId("parent-1")
            val store = ImageRequestQueue()
            // The pending video the finished one replaces, keyed by the work uuid.
            val pending = ChildNode(null, null, "a fox", 6f, "normal", null, 0f, null, TargetId("job-1"), null, true)
            // The container starts with the pending node as its only video.
            store.putContainer(GrokMediaContainer(parent, null, listOf(pending), null))
            val holder = WorkSessionHolder(app)
            val canceller = InProgressVideoCanceller(holder, store, CaldaZaRepository(grpc, Dispatchers.IO))
            // Given a fresh InputStore, separate from the app's one that the worker reads its
            // input from.
            val observer = VideoGenerationWorkObserverV2(holder, store, InputStore(), canceller, Clock2(),
                CoroutineScope(Dispatchers.Default), Dispatchers.Default)
            val input = VideoGenerationInputV2(parent, 6, "normal", "a fox", null, false)
            (app.appComponent.inputStoreProvider.get() as InputStore).inputs["job-1"] = input
            // Records "job-1" under the parent; the last assertion expects the observer to have
            // removed it.
            observer.workUuids[parent] = "job-1"

            val created = CompletableDeferred<PostId>()
            // Launched on Default before the request is enqueued, so the observation is already
            // running when the synchronous work finishes.
            val observation = launch(Dispatchers.Default) {
                observer.observeWork(parent, "job-1", input) { created.complete(it) }
            }
            val request = OneTimeWorkRequestBuilder<VideoGenerationWorkerV2>()
                .setInputData(workDataOf(VideoGenerationWorkerV2.INPUT_UUID_KEY to "job-1"))
                .addTag("video_gen_v2_parent-1").addTag("uuid:job-1").build()
            // The unique work name and the tags carry the parent id "parent-1" and the uuid
            // "job-1".
            holder.enqueueUnique("video_generation_v2_parent-1", request)

            // Waits up to 30 seconds for the callback; observeWork is expected to return after it,
            // so the join ends.
            val postId = withTimeout(30_000) { created.await() }
            observation.join()

            val videos = store.findContainer(parent)!!.videos
            // Only the new post remains; the pending node keyed by "job-1" is gone.
            assertEquals(listOf(postId.value), videos.map { it.postId.value })
            assertTrue(videos.single().videoUrl.orEmpty(), videos.single().videoUrl.orEmpty().contains(".mp4"))
            assertTrue(observer.workUuids.isEmpty())
        } finally {
            server.shutdown()
        }
    }
}
