// Stands in for kotlinx.coroutines' JobSupport parent-handle accessor under a renamed name.
package lh

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

object y0_2 {
    /** Reads a job's parent handle: null for an object that is no job or a job without a parent. */
    @JvmField
    val Y: ParentHandles = ParentHandles()

    class ParentHandles {
        @OptIn(ExperimentalCoroutinesApi::class)
        fun get(job: Any?): q? = (job as? Job)?.parent?.let { q(it) }
    }
}
