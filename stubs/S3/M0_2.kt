// Stands in for the renamed foundation-layout PaddingValues type.
package S3

typealias M0_2 = androidx.compose.foundation.layout.PaddingValues
