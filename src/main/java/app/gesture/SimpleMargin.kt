/*
 * A margin along one orientation of a gesture, in pixels.
 */
package app.gesture

data class SimpleMargin(val orientation: Any, val margin: Float)
