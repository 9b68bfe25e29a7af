// Stands in for the renamed column measure policy type.
package S3

typealias G_2 = androidx.compose.ui.layout.MeasurePolicy
