// Stands in for the boxed Compose graphics Color under a renamed name.
package ui.store

typealias ColorValue = androidx.compose.ui.graphics.Color
