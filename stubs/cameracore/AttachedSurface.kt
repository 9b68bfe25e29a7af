// Stands in for CameraX's AttachedSurfaceInfo (camera libraries are not served).
package cameracore

import android.util.Range
import android.util.Size

class AttachedSurface(
    @JvmField val surfaceSpec: SurfaceSpec,
    @JvmField val imageFormat: Int,
    @JvmField val size: Size,
    @JvmField val dynamicRange: Any?,
    @JvmField val captureTypes: List<*>,
    @JvmField val options: Any?,
    @JvmField val sessionType: Int,
    @JvmField val frameRate: Range<*>,
    @JvmField val strictFrameRate: Boolean
)
