// Stands in for the renamed foundation-layout ColumnScope type.
package S3

typealias H_2 = androidx.compose.foundation.layout.ColumnScope
