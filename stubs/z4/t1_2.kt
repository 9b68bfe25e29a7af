// Stands in for Compose runtime's State under its renamed name.
package z4

typealias t1_2 = androidx.compose.runtime.State<Any?>
