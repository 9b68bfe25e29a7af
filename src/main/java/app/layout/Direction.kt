/*
 * Axes along which a SurfaceNode lets its content wrap its own size.
 */
package app.layout

internal enum class Direction {
    Vertical,
    Horizontal,
    Both
}
