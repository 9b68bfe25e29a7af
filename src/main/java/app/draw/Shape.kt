/*
 * Shape of a drawn grid: GradientDrawBehind draws every horizontal line and the vertical ones for a
 * RoundedShape, and only the inner horizontal lines for any other shape.
 */
package app.draw

open class Shape

class RoundedShape : Shape()
