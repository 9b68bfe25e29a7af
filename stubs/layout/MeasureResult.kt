// Stands in for the Compose UI MeasureResult type under another package.
package layout

typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
