// Stands in for CameraX's stream sharing use case (camera libraries are not served).
package sharing

import usecase.CameraUseCase

open class SharingUseCase(config: Config, @JvmField val children: List<CameraUseCase> = emptyList()) : CameraUseCase(config) {
    companion object {
        /** The capture types of [useCase]: its children's for a sharing use case, else its own. */
        @JvmStatic
        fun collectTypes(useCase: CameraUseCase): List<Any?> =
            if (useCase is SharingUseCase) useCase.children.map { it.currentConfig.retrieveOption(cameracore.UseCaseOptions.INT_OPTION, 0) }
            else listOf(useCase.currentConfig.retrieveOption(cameracore.UseCaseOptions.INT_OPTION, 0))
    }
}
