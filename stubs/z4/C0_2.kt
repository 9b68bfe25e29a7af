// Stands in for Compose runtime's MutableState (the produceState scope's value) under its renamed name.
package z4

typealias C0_2 = androidx.compose.runtime.MutableState<Any?>
