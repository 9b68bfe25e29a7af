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

/** A text-to-video prompt sent from the imagine page of the launcher's home pager queues the video worker for its new post. */
@RunWith(RobolectricTestRunner::class)
class ImagineTextToVideoTest {
    @Test
    fun textToVideoFromImaginePageQueuesWorker() {
        val server = ApiServer().start()
        try {
            val app = RuntimeEnvironment.getApplication() as GrokApplication
            (app.appComponent.grokEnvironment.get() as GrokEnvironment).stateHolder.state.value =
                GrokEnvironmentState(GrokEnvironmentMode.CUSTOM, server.environmentConfig())
            runBlocking { (app.appComponent.credentialsRepository.get() as CredentialRepository).storeCredential(AuthCredentials("user-1", "session-1", "token-1")) }
            WorkManagerTestInitHelper.initializeTestWorkManager(app,
                Configuration.Builder().setWorkerFactory(GraphWorkerFactory(app.workerComponent)).setExecutor(SynchronousExecutor()).build())

            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
            val imagine = home.stack.value.items[1].instance as ImaginePage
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
}
