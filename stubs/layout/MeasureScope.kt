// Stands in for the Compose UI MeasureScope type under a renamed name.
package layout

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
