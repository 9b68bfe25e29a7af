// Stands in for material3's CardColors (its content color) under a renamed name.
package material

typealias ThemeColors = androidx.compose.material3.CardColors
