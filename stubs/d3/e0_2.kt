// Stands in for CameraX's Preview.SurfaceProvider under a renamed name (camera libraries are not served): d is onSurfaceRequested.
package d3

/** Answers a preview's request for a surface to draw into. */
fun interface e0_2 {
    fun d(request: q0)
}
