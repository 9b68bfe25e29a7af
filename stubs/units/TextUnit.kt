// Stands in for the Compose unit TextUnit under another package.
package units

typealias TextUnit = androidx.compose.ui.unit.TextUnit
