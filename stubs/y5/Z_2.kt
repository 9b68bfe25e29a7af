// Stands in for the renamed Compose text TextStyle type.
package y5

typealias Z_2 = androidx.compose.ui.text.TextStyle
