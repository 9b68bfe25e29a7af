// Stands in for Compose UI's IntrinsicMeasureScope under the renamed layout package.
package layout

typealias IntrinsicScope = androidx.compose.ui.layout.IntrinsicMeasureScope
