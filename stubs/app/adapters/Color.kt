// Stands in for Compose UI's Color under a renamed name.
package app.adapters

typealias Color = androidx.compose.ui.graphics.Color
