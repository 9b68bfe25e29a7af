// Stands in for Compose graphics' ColorFilter under its renamed name (y).
package U4

typealias y = androidx.compose.ui.graphics.ColorFilter
