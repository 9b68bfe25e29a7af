// Stands in for CameraX's SurfaceConfig (type and size class of one surface) (camera libraries are not served).
package cameracore

class SurfaceSpec(@JvmField val type: Int, @JvmField val sizeClass: Int) {
    companion object {
        @JvmField
        val DEFAULT_TYPE: Int = 0
    }
}
