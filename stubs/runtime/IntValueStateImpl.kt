// Stands in for Compose runtime's snapshot MutableIntState (internal impl) under a renamed name.
package runtime

typealias IntValueStateImpl = androidx.compose.runtime.MutableIntState
