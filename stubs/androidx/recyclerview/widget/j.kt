// Stands in for a merged class under a renamed name; here CameraX's SupportedOutputSizesSorter (camera libraries are not served; the camera is a device with no camera).
package androidx.recyclerview.widget

import android.util.Size
import cameracore.CameraConfigImpl
import cameracore.CameraDetails

class j(@JvmField val cameraInfo: CameraDetails, @JvmField val activeArraySize: Size?) {
    /** getSortedSupportedOutputSizes: the output sizes for [config], best first; the device lists none. */
    fun z(config: CameraConfigImpl): List<Size> = emptyList()
}
