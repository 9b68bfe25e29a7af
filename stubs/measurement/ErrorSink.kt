// Stands in for the analytics SDK's error event sink (the analytics SDK is not served).
package measurement

import android.os.Bundle

interface ErrorSink {
    fun logError(bundle: Bundle, event: String?, author: String?)
}
