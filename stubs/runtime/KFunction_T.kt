// Stands in for Compose runtime's State under a renamed name.
package runtime

typealias KFunction_T = androidx.compose.runtime.State<Any?>
