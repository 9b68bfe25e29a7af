// Stands in for CameraX's Threads.checkMainThread under a renamed name.
package camerautil

import android.os.Looper

object ThreadChecks {
    @JvmStatic
    fun check() {
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
    }
}
