// Stands in for Compose runtime's MutableState under a renamed name.
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
