// Stands in for Compose runtime's SnapshotMutationPolicy under a renamed name.
package runtime

typealias MutationPolicy<T> = androidx.compose.runtime.SnapshotMutationPolicy<T>
