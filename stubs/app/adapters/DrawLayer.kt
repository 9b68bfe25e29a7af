// Stands in for Compose UI's Shape (as a graphics layer's clip shape) under a renamed name.
package app.adapters

typealias DrawLayer = androidx.compose.ui.graphics.Shape
