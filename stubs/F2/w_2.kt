// Stands in for androidx.tracing's API 29 helper (Trace.setCounter) under a renamed name.
package F2

import android.os.Trace
import androidx.annotation.RequiresApi

object w_2 {
    @RequiresApi(29)
    @JvmStatic
    fun c(value: Long, counterName: String) = Trace.setCounter(counterName, value)
}
