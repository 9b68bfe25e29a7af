// Stands in for CameraX's camera device surface manager (camera libraries are not served).
package surfaces

open class SurfaceManager
