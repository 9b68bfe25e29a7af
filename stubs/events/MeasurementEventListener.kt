// Stands in for the analytics SDK's OnEventListener (the analytics SDK is not served).
package events

import android.os.Bundle

fun interface MeasurementEventListener {
    fun onEvent(origin: String, name: String, params: Bundle, timestampMillis: Long)
}
