// Stands in for CameraX's camera config option keys (camera libraries are not served).
package cameracore

object CameraOptions {
    @JvmField val FEATURE_GROUP: Any = "camerax.core.camera.featureGroup"
}
