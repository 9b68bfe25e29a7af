// Stands in for Compose runtime's MutableState under its renamed name.
package z4

typealias i0_2 = androidx.compose.runtime.MutableState<Any?>
