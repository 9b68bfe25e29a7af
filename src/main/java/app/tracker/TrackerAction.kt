package app.tracker

import androidx.recyclerview.widget.j
import app.grok.media.JobIdKey
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Starts the watch of image job [jobId] of section [sectionId] in [tracker]: the job that it returns
 * drops the job's entry from the tracker's jobs when no progress came for 10 seconds (the progress
 * of the job cancels it and starts a new one; the final progress removes the entry itself).
 */
class TrackerAction(
    private val tracker: j,
    private val jobId: String,
    private val sectionId: String,
    private val kind: Int,
) : () -> Job {
    override fun invoke(): Job = CoroutineScope(Dispatchers.Default).launch {
        delay(10.seconds)
        (tracker.E0 as ConcurrentHashMap<Any, Any>).remove(JobIdKey(jobId), coroutineContext[Job]!!)
    }
}
