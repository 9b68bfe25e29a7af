// Stands in for the Compose UI MeasureScope type under a renamed name.
package layout

typealias MeasureScope2 = androidx.compose.ui.layout.MeasureScope
