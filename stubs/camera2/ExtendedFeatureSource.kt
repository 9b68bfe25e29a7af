// Stands in for CameraX camera2's feature-combination query (API 35; camera libraries are not served).
package camera2

import android.content.Context
import cameramanager.CameraManagerWrapper
import features.FeatureSource

class ExtendedFeatureSource(
    @JvmField val context: Context,
    @JvmField val cameraId: String,
    @JvmField val cameraManager: CameraManagerWrapper
) : FeatureSource()
