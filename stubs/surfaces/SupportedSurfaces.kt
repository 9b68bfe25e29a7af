// Stands in for CameraX's supported surface combinations of one camera (camera libraries are not served).
package surfaces

import android.content.Context
import android.util.Size
import cameramanager.CameraManagerWrapper
import compat.CameraCompatHolder
import features.FeatureSource

class SupportedSurfaces(
    @JvmField val context: Context,
    @JvmField val cameraId: String,
    @JvmField val cameraManager: CameraManagerWrapper,
    @JvmField val compat: CameraCompatHolder,
    @JvmField val featureSource: FeatureSource
) {
    /** Result of choosing stream specs: specs for new configs, for attached surfaces, and the frame-rate limit. */
    class Resolution(@JvmField val specs: Map<Any?, Any?>, @JvmField val attachedSpecs: Map<Any?, Any?>, @JvmField val limit: Int)

    /** Output sizes the camera supports for [format]; this device has no camera outputs. */
    fun getSurfaceSizes(format: Int): List<Size> = emptyList()

    /** Chooses stream specs; without camera outputs no combination is supported. */
    fun resolveSpecs(
        cameraMode: Int,
        attached: List<Any?>,
        configToSizes: Map<Any, Any>,
        isSpecialMode: Boolean,
        hasEligible: Boolean,
        requireCombination: Boolean
    ): Resolution = throw IllegalArgumentException("No supported surface combination is found for camera device - Id : $cameraId")
}
