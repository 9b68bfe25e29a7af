// Stands in for Compose runtime's MutableState under a renamed name.
package state

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
