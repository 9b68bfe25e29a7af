// Stands in for Compose UI's Density under a renamed name.
package layout

typealias ContentScope = androidx.compose.ui.unit.Density
