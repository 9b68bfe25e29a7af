// Stands in for CameraX's source of camera feature combinations (camera libraries are not served).
package features

open class FeatureSource {
    /** Whether the camera supports the feature combination; the stand-in supports none. */
    open fun isSupported(features: Collection<*>): Boolean = false

    companion object {
        @JvmField
        val NONE = FeatureSource()
    }
}
