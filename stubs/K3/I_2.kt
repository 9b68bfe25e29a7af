// Stands in for foundation's BorderStroke under its renamed name.
package K3

typealias I_2 = androidx.compose.foundation.BorderStroke
