// Stands in for Compose runtime's MutableState under a renamed name.
package runtime

typealias MutableValueState<T> = androidx.compose.runtime.MutableState<T>
