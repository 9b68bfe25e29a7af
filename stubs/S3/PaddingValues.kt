// Stands in for foundation-layout PaddingValues under another package.
package S3

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
