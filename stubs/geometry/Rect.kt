// Stands in for the Compose geometry Rect under another package.
package geometry

typealias Rect = androidx.compose.ui.geometry.Rect
