// Stands in for the analytics SDK's event-listener wrapper that its measurement service calls (the analytics SDK is not served).
package com.google.android.gms.internal.measurement

import android.os.Bundle
import events.MeasurementEventListener

/** Passes each event that the service reports on to [listener]. */
class j0_2(@JvmField val listener: MeasurementEventListener) {
    fun onEvent(origin: String, name: String, params: Bundle, timestampMillis: Long) =
        listener.onEvent(origin, name, params, timestampMillis)
}
