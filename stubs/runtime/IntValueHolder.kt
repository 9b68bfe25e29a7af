// Stands in for Compose runtime's MutableIntState under a renamed name.
package runtime

typealias IntValueHolder = androidx.compose.runtime.MutableIntState
