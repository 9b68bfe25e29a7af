// Stands in for Play services' task await latch under its renamed name: released when the task completes in any way.
package cb

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class m_2(@Suppress("UNUSED_PARAMETER") kind: Int) : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    private val latch = CountDownLatch(1)

    override fun onSuccess(result: Any?) = latch.countDown()
    override fun onFailure(exception: Exception) = latch.countDown()
    override fun onCanceled() = latch.countDown()

    /** Waits until the task completes. */
    fun await() = latch.await()

    /** Waits until the task completes or [timeout] passes; whether it completed. */
    fun await(timeout: Long, unit: TimeUnit): Boolean = latch.await(timeout, unit)
}
