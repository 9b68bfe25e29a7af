// Stands in for the Compose unit Dp under a renamed name.
package units

typealias Length = androidx.compose.ui.unit.Dp
