// Stands in for the renamed Compose UI Modifier type.
package N4

typealias s_2 = androidx.compose.ui.Modifier
