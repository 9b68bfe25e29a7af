// Stands in for Compose runtime's State under a renamed name.
package runtime

typealias ObservableValue = androidx.compose.runtime.State<Any?>
