// Stands in for Compose runtime's State (read through its value property) under a renamed name.
package z4

typealias AnimatedFloatState = androidx.compose.runtime.State<Any?>
