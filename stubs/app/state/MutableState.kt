// Stands in for Compose runtime's MutableState under a renamed package.
package app.state

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
