// Stands in for the Compose unit LayoutDirection under a renamed name.
package units

typealias Direction = androidx.compose.ui.unit.LayoutDirection
