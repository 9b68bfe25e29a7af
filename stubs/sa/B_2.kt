// Stands in for Play services' Preconditions under a renamed name (the checks the task helpers call).
package sa

import android.os.Looper

object B_2 {
    /** checkNotMainThread(message). */
    @JvmStatic
    fun g(message: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) throw IllegalStateException(message)
    }

    /** checkNotNull(value, message). */
    @JvmStatic
    fun <T> i(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())
}
