// Stands in for the renamed Arrangement.Vertical type.
package S3

typealias o_2 = androidx.compose.foundation.layout.Arrangement.Vertical
