// Stands in for Compose UI's geometry Rect under a renamed name.
package app.geometry

typealias Rect = androidx.compose.ui.geometry.Rect
