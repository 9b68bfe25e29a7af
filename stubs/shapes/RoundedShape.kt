// Stands in for Compose foundation's RoundedCornerShape under a renamed name.
package shapes

typealias RoundedShape = androidx.compose.foundation.shape.RoundedCornerShape
