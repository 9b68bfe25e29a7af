// Stands in for the Compose unit Constraints under another package.
package units

typealias Constraints = androidx.compose.ui.unit.Constraints
