/*
 * Runs JobTimeoutTask twice under a dispatcher that skips delays: once for a key placed in the
 * holder's E0 map and once for a key that is not there. The holder's Z is set to a lambda that
 * records each reported pair. The test expects one 10,000 ms delay per task, a single report
 * pairing FeedGroupId("job-1") with the waiting key, and E0 empty afterwards.
 */
package app.imagegen

import androidx.recyclerview.widget.j
import app.content.LocalContainerId
import app.grok.media.FeedGroupId
import cameracore.CameraDetails
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An image job still waiting after the timeout is reported once and dropped; a job that was answered is not. */
class JobTimeoutTaskTest {
    /** Runs at once, and lets each delay pass at once while it records how long it was. */
    @OptIn(InternalCoroutinesApi::class)
    private class NoWait : CoroutineDispatcher(), Delay {
        val delays = mutableListOf<Long>()
        /**
         * The block runs on the calling thread, so all the work stays on runBlocking's thread.
         */
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            delays += timeMillis
            // The continuation resumes at once, so a delay of any length returns immediately and
            // only its length is kept.
            continuation.resume(Unit, null)
        }
    }

    @Test
    fun reportsOnlyJobsStillWaiting() = runBlocking {
        val holder = j(CameraDetails("0", null), null)
        val reported = mutableListOf<Pair<FeedGroupId, LocalContainerId>>()
        holder.Z = { group: FeedGroupId, key: LocalContainerId -> reported += group to key }
        val waiting = LocalContainerId("local-1")
        val answered = LocalContainerId("local-2")
        @Suppress("UNCHECKED_CAST")
        (holder.E0 as ConcurrentHashMap<Any, Any>)[waiting] = "job-1"
        val clock = NoWait()

        withContext(clock) {
            JobTimeoutTask(holder, waiting, "job-1").run()
            JobTimeoutTask(holder, answered, "job-2").run()
        }

        // Each of the two runs waited once, for 10,000 ms.
        assertEquals(listOf(10_000L, 10_000L), clock.delays)
        assertEquals(listOf(FeedGroupId("job-1") to waiting), reported)
        assertTrue((holder.E0 as Map<*, *>).isEmpty())
    }
}
