/*
 * Visible part of a chart: the x and y ranges shown.
 */
package viewport

data class Viewport(val minX: Double, val maxX: Double, val minY: Double, val maxY: Double)
