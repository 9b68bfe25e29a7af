// Stands in for Compose runtime's MutableState under a renamed name.
package runtime

typealias WritableState = androidx.compose.runtime.MutableState<Any?>
