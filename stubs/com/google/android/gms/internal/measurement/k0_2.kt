// Stands in for the analytics SDK's queued "register event listener" task (the analytics SDK is not served).
package com.google.android.gms.internal.measurement

/** Registers [wrapper] with [client]'s measurement service once the task runs, when it has one. */
class k0_2(private val client: n0_2, private val wrapper: j0_2) : Runnable {
    override fun run() {
        client.f?.registerOnMeasurementEventListener(wrapper)
    }
}
