// Stands in for Compose's IntRect under a renamed name.
package app.geometry

typealias Bounds = androidx.compose.ui.unit.IntRect
