// Stands in for the Compose unit Constraints under a renamed name.
package unit

typealias LayoutConstraints = androidx.compose.ui.unit.Constraints
