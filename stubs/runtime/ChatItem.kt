// Stands in for Compose runtime's MutableIntState under a renamed name.
package runtime

typealias ChatItem = androidx.compose.runtime.MutableIntState
