// Stands in for the Compose unit LayoutDirection under another package.
package units

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
