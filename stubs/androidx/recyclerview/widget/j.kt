// Stands in for a merged class under a renamed name; here CameraX's SupportedOutputSizesSorter (camera libraries are not served; the camera is a device with no camera).
package androidx.recyclerview.widget

import android.util.Size
import cameracore.CameraConfigImpl
import cameracore.CameraDetails
import java.util.concurrent.ConcurrentHashMap

class j(@JvmField val cameraInfo: CameraDetails, @JvmField val activeArraySize: Size?) {
    /** A holder used for its job maps only (the image generation's job tracker), with no camera. */
    constructor() : this(CameraDetails("", null), null)

    /** The image jobs still waiting for their first answer, by container id (read by the job timeout). */
    @JvmField var E0: Any? = ConcurrentHashMap<Any, Any>()

    /** The scope that the job timeouts run in. */
    @JvmField var Y: Any? = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default)

    /** Told about a job that had no answer in time; null: nobody listens. */
    @JvmField var Z: Any? = null

    /** getSortedSupportedOutputSizes: the output sizes for [config], best first; the device lists none. */
    fun z(config: CameraConfigImpl): List<Size> = emptyList()
}
