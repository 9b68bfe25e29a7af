// Stands in for Compose graphics' Color under a renamed name.
package values

typealias ColorValue = androidx.compose.ui.graphics.Color
