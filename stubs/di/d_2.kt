// Stands in for merged static helpers: CameraX's Logger (camera-core is not served, handed on to android.util.Log) and coroutines' joinAll.
package di

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

object d_2 {
    /** Logger.w(tag, message). */
    @JvmStatic
    fun V(tag: String, message: String) {
        Log.w(tag, message)
    }

    /** Logger.e(tag, message, throwable). */
    @JvmStatic
    fun Z(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }

    /** Logger.w(tag, message). */
    @JvmStatic
    fun m0(tag: String, message: String) {
        Log.w(tag, message)
    }

    /** joinAll(jobs) with an explicit continuation: the suspended marker until every job has finished. */
    @JvmStatic
    fun g0(jobs: Array<out Job>, continuation: Continuation<*>): Any? {
        val join: suspend () -> Unit = { joinAll(*jobs) }
        @Suppress("UNCHECKED_CAST")
        return join.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
