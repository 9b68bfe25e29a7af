// Stands in for Compose runtime's SnapshotMutationPolicy under its renamed name.
package z4

typealias i1_2<T> = androidx.compose.runtime.SnapshotMutationPolicy<T>
