// Stands in for CameraX's camera info with its characteristics (camera-camera2 is not served) under a renamed name.
package app.posts

import android.hardware.camera2.CameraCharacteristics

/** One camera, asked whether it supports the stream use cases of a session. */
class MediaPostQuery(val characteristicsCompat: CameraCharacteristicsCompat)

/** The camera's characteristics. */
class CameraCharacteristicsCompat(private val characteristics: CameraCharacteristics) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
