// Stands in for Compose UI's Brush under a renamed name.
package app.adapters

typealias Brush = androidx.compose.ui.graphics.Brush
