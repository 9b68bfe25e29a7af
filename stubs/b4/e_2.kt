// Stands in for foundation's RoundedCornerShape under its renamed name.
package b4

typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
