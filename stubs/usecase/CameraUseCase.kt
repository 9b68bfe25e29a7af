// Stands in for CameraX's UseCase as the surface combination code reads it (camera libraries are not served).
package usecase

import cameracore.CameraConfigImpl
import cameracore.CameraDetails
import cameracore.StreamSpecification

open class CameraUseCase(
    @JvmField val currentConfig: Config,
    @JvmField var attachedSpec: StreamSpecification? = null
) {
    /** A use case's configuration: image input format, surface type and options. */
    open class Config(@JvmField val inputFormat: Int, private val surfaceType: Int, options: Map<Any, Any?> = emptyMap()) :
        CameraConfigImpl(options) {
        fun getSurfaceType(): Int = surfaceType
    }

    /** Merges the extended and default configs over this one; the stand-in keeps its own. */
    open fun mergeConfigs(camera: CameraDetails, extendedConfig: Any?, defaultConfig: Any?): CameraConfigImpl = currentConfig
}
