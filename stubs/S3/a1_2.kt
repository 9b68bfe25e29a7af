// Stands in for the renamed foundation-layout RowScope type.
package S3

typealias a1_2 = androidx.compose.foundation.layout.RowScope
