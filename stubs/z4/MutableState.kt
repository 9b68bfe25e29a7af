// Stands in for Compose runtime's MutableState under a renamed name.
package z4

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
