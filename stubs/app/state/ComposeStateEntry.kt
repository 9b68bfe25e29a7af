// Stands in for Compose runtime's State, used without type arguments, under a renamed package.
package app.state

typealias ComposeStateEntry = androidx.compose.runtime.State<*>
