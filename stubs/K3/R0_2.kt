// Stands in for androidx.compose.foundation.OverscrollEffect under its renamed name.
package K3

typealias R0_2 = androidx.compose.foundation.OverscrollEffect
