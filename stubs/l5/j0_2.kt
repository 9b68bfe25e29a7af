// Stands in for the renamed Compose UI MeasureScope type.
package l5

typealias j0_2 = androidx.compose.ui.layout.MeasureScope
