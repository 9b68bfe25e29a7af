// Stands in for Compose runtime's MutableState, used without type arguments, under a renamed package.
package state

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
