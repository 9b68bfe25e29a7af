// Stands in for kotlinx.coroutines' JobSupport internals (the completing-waiting-children marker, unboxState) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lh

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState

object CoroutineExtensions {
    /** COMPLETING_WAITING_CHILDREN: makeCompletingOnce's answer while the job still waits for its children. */
    @JvmField
    val e: Any = COMPLETING_WAITING_CHILDREN

    /** unboxState(state): a job's final state as the value it completed with. */
    @JvmStatic
    fun t(state: Any?): Any? = state.unboxState()
}
