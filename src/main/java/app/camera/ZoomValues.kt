/*
 * Zoom of a bound camera: the linear zoom (0..1, null when set by ratio), the zoom ratio and the
 * ratio bounds the camera reports.
 */
package app.camera

data class ZoomValues(
    val linearZoom: Float?,
    val zoomRatio: Float,
    val minZoomRatio: Float,
    val maxZoomRatio: Float
)
