// Stands in for Compose runtime's SnapshotStateList under a renamed name.
package L4

typealias u_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
