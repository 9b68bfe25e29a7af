// Stands in for the Compose unit DpSize under a renamed name.
package units

typealias Dimension = androidx.compose.ui.unit.DpSize
