// Stands in for the Compose UI MeasurePolicy type under another package.
package layout

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
