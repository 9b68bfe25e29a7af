// Stands in for the analytics SDK's measurement client (the analytics SDK is not served).
package com.google.android.gms.internal.measurement

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The registered listeners ([c], pairs of listener and wrapper), the measurement service ([f], null
 * while none is bound) and the client's own worker thread, on which [c] queues tasks.
 */
class n0_2(@JvmField val f: MeasurementService?) {
    @JvmField val c: ArrayList<Any?> = ArrayList()
    private val worker: ExecutorService = Executors.newSingleThreadExecutor()

    /** Queues [task] on the client's worker thread. */
    fun c(task: Runnable) {
        worker.execute(task)
    }

    /** The measurement service's listener registration. */
    interface MeasurementService {
        fun registerOnMeasurementEventListener(listener: j0_2)
    }
}
