// Stands in for CameraX's supported surface combinations of one camera (camera libraries are not served).
package surfaces

import android.content.Context
import cameramanager.CameraManagerWrapper
import compat.CameraCompatHolder
import features.FeatureSource

class SupportedSurfaces(
    @JvmField val context: Context,
    @JvmField val cameraId: String,
    @JvmField val cameraManager: CameraManagerWrapper,
    @JvmField val compat: CameraCompatHolder,
    @JvmField val featureSource: FeatureSource
)
