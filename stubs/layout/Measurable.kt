// Stands in for the Compose UI Measurable type under another package.
package layout

typealias Measurable = androidx.compose.ui.layout.Measurable
