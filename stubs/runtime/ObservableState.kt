// Stands in for Compose runtime's State under a renamed name.
package runtime

typealias ObservableState<T> = androidx.compose.runtime.State<T>
