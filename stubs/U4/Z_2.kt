// Stands in for the renamed Compose graphics Shape type.
package U4

typealias Z_2 = androidx.compose.ui.graphics.Shape
