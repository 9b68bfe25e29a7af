// Stands in for the renamed Arrangement.Horizontal type.
package S3

typealias l = androidx.compose.foundation.layout.Arrangement.Horizontal
