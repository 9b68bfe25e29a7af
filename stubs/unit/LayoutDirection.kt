// Stands in for the Compose unit LayoutDirection under another package.
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
