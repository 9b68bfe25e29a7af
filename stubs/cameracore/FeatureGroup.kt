// Stands in for CameraX's group of required camera features (camera libraries are not served).
package cameracore

class FeatureGroup(@JvmField val features: Set<Any>) {
    companion object {
        @JvmField
        val DEFAULT = FeatureGroup(emptySet())
    }
}
