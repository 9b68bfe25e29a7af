// Stands in for Compose UI's geometry Offset under a renamed package.
package app.geometry

typealias Offset = androidx.compose.ui.geometry.Offset
