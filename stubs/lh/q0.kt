// Stands in for kotlinx.coroutines.Job's companion key under a renamed name.
package lh

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object q0 {
    /** The context key of a Job. */
    @JvmField
    val x: CoroutineContext.Key<Job> = Job
}
