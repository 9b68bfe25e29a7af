// Stands in for CameraX's StreamSpec (resolution, dynamic range, options) (camera libraries are not served).
package cameracore

import android.util.Range
import android.util.Size

class StreamSpecification(
    @JvmField val resolution: Size?,
    @JvmField val dynamicRange: Any?,
    @JvmField val options: Any?,
    @JvmField val frameRate: Range<Int> = DEFAULT_RANGE
) {
    companion object {
        @JvmField
        val DEFAULT_RANGE: Range<Int> = Range(0, 0)
    }
}
