// Stands in for Compose runtime's State and MutableState, used without type arguments, under renamed names.
package state

typealias ObservedState = androidx.compose.runtime.State<Any?>

typealias SharedState = androidx.compose.runtime.MutableState<Any?>
