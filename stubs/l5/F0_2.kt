// Stands in for the renamed Compose UI layout Placeable type.
package l5

typealias F0_2 = androidx.compose.ui.layout.Placeable
