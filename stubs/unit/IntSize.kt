// Stands in for the Compose unit IntSize under another package.
package unit

typealias IntSize = androidx.compose.ui.unit.IntSize

fun IntSize(width: Int, height: Int): IntSize = androidx.compose.ui.unit.IntSize(width, height)
