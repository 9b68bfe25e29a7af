// Stands in for Compose UI's MeasurePolicy under its renamed name.
package l5

typealias h0_2 = androidx.compose.ui.layout.MeasurePolicy
