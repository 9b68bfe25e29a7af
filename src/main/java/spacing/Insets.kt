/*
 * Space kept free around a drawn element, in pixels.
 */
package spacing

data class Insets(val start: Float, val top: Float, val end: Float, val bottom: Float)
