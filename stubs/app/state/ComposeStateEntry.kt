// Stands in for Compose runtime's MutableState under a renamed package (type arguments may be left
// out in casts where the checked value's type gives them).
package app.state

typealias ComposeStateEntry<T> = androidx.compose.runtime.MutableState<T>
