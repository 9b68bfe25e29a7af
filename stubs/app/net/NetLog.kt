// Stands in for Volley's VolleyLog under a renamed name (Volley is not served).
package app.net

import android.util.Log
import java.util.Locale

object NetLog {
    private const val TAG = "Volley"

    @JvmField
    var verbose: Boolean = Log.isLoggable(TAG, Log.VERBOSE)

    @JvmStatic
    fun debug(format: String, vararg args: Any?) {
        Log.d(TAG, String.format(Locale.US, format, *args))
    }

    @JvmStatic
    fun error(format: String, vararg args: Any?) {
        Log.e(TAG, String.format(Locale.US, format, *args))
    }
}
