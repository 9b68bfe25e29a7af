/*
 * A navigation route and the key it is kept under.
 */
package routes

data class Route(val key: Any?)
