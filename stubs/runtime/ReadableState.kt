// Stands in for Compose runtime's State under a renamed name.
package runtime

typealias ReadableState = androidx.compose.runtime.State<Any?>
