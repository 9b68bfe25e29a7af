package app.imagegen

import androidx.recyclerview.widget.j
import app.content.LocalContainerId
import app.grok.media.FeedGroupId
import app.jobs.JobTimeoutHandler
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class JobTimeoutTask(
    private val holder: j,
    private val jobKey: LocalContainerId,
    private val jobId: String,
) {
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
