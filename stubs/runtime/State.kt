// Stands in for Compose runtime's State under a renamed name.
package runtime

typealias State<T> = androidx.compose.runtime.State<T>
