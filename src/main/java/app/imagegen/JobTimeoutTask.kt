package app.imagegen

import androidx.recyclerview.widget.j
import app.content.LocalContainerId
import app.grok.media.FeedGroupId
import app.jobs.JobTimeoutHandler
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class JobTimeoutTask(
    private val holder: j,
    private val jobKey: LocalContainerId,
    private val jobId: String,
) : Function2<Any?, Any?, Any?> {
    /** The compiled form of the launched body; [completion] is its continuation slot (null when launched). */
    constructor(holder: j, jobKey: LocalContainerId, jobId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(holder, jobKey, jobId)

    /** Runs [run] as the body of a launched coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    // After 10 seconds, reports a timeout only if the job is still being tracked.
    suspend fun run() {
        // If this coroutine is cancelled during the wait, delay throws and neither the removal nor
        // the report happens.
        delay(10.seconds)
        // remove() is the atomic check: whichever caller removes the key first gets the entry, and
        // any later removal gets null and does nothing.
        if ((holder.E0 as ConcurrentHashMap<Any, Any>).remove(jobKey) != null) {
            (holder.Z as JobTimeoutHandler).invoke(FeedGroupId(jobId), jobKey)
        }
    }
}
