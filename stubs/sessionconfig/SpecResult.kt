// Stands in for CameraX's result of stream spec selection (camera libraries are not served).
package sessionconfig

class SpecResult(@JvmField val limit: Int, @JvmField val specs: Map<Any?, Any?>)
