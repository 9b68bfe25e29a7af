// Stands in for CameraX's Logger under a renamed name (camera-core is not served), handed on to android.util.Log.
package di

import android.util.Log

object d_2 {
    /** Logger.w(tag, message). */
    @JvmStatic
    fun V(tag: String, message: String) {
        Log.w(tag, message)
    }

    /** Logger.e(tag, message, throwable). */
    @JvmStatic
    fun Z(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }

    /** Logger.w(tag, message). */
    @JvmStatic
    fun m0(tag: String, message: String) {
        Log.w(tag, message)
    }
}
