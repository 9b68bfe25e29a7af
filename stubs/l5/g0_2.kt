// Stands in for Compose UI's IntrinsicMeasurable under its renamed name.
package l5

typealias g0_2 = androidx.compose.ui.layout.IntrinsicMeasurable
