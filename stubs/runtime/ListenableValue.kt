// Stands in for Compose runtime's MutableState under a renamed name.
package runtime

typealias ListenableValue = androidx.compose.runtime.MutableState<Any?>
