// Stands in for CameraX's CameraCharacteristicsCompat under a renamed name (camera-camera2 is not served).
package W2

import android.hardware.camera2.CameraCharacteristics

class a(private val characteristics: CameraCharacteristics?) {
    /** get(key): the characteristic's value, or null when the camera doesn't report it. */
    fun <T> a(key: CameraCharacteristics.Key<T>): T? = characteristics?.get(key)
}
