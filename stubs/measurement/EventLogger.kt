// Stands in for the analytics SDK's event logger (the analytics SDK is not served): events and user properties go to Logcat only.
package measurement

import android.os.Bundle
import android.util.Log

open class EventLogger {
    open fun logEvent(timestamp: Long, params: Bundle, origin: String, name: String) {
        Log.d(TAG, "event $name from $origin at $timestamp: $params")
    }

    open fun logEventInternal(origin: String, name: String, params: Bundle, a: Boolean, b: Boolean, timestamp: Long) {
        logEvent(timestamp, params, origin, name)
    }

    open fun setUserProperty(timestamp: Long, value: Any?, origin: String, name: String) {
        Log.d(TAG, "user property $name = $value from $origin at $timestamp")
    }

    private companion object {
        const val TAG = "Measurement"
    }
}
