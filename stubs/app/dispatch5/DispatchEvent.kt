// Stands in for Compose runtime's Snapshot under a renamed name.
package app.dispatch5

typealias DispatchEvent = androidx.compose.runtime.snapshots.Snapshot
