// Stands in for CameraX's use case config option keys (camera libraries are not served).
package cameracore

object UseCaseOptions {
    @JvmField val INT_OPTION: Any = "camerax.core.useCase.captureType"
    @JvmField val RANGE_OPTION: Any = "camerax.core.useCase.targetFrameRate"
    @JvmField val FLAG_OPTION: Any = "camerax.core.useCase.zslDisabled"
    @JvmField val MODE_OPTION: Any = "camerax.core.useCase.mode"
}
