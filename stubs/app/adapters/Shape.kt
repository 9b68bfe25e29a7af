// Stands in for Compose UI's Shape under a renamed name.
package app.adapters

typealias Shape = androidx.compose.ui.graphics.Shape
