// Stands in for Compose UI's Color under a renamed package.
package app.graphics

typealias ColorValue = androidx.compose.ui.graphics.Color
