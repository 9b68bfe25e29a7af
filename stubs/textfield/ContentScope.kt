// Stands in for Compose UI's Density, the receiver of a text field's onTextLayout, under a renamed name.
package textfield

typealias ContentScope = androidx.compose.ui.unit.Density
