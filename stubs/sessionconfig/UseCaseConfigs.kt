// Stands in for CameraX's per-use-case config collection (camera libraries are not served).
package sessionconfig

import android.util.Range
import cameracore.FeatureGroup
import surfaces.SurfaceManager
import usecase.CameraUseCase

object UseCaseConfigs {
    /** Each use case with its extended and default configs. */
    @JvmStatic
    fun collect(useCases: List<*>, group: FeatureGroup, manager: SurfaceManager?, frameRate: Range<*>): Map<Any?, ConfigPair> =
        useCases.associateWith { ConfigPair((it as CameraUseCase).currentConfig, null) }

    /** Whether [useCase] may use a high-speed or special session; none may on this device. */
    @JvmStatic
    fun isEligible(useCase: CameraUseCase): Boolean = false
}
