// Stands in for Compose foundation's PaddingValues under another renamed name.
package S3

typealias e0_2 = androidx.compose.foundation.layout.PaddingValues
