// Stands in for Compose runtime's MutableFloatState under a renamed package.
package state

typealias MutableFloatState = androidx.compose.runtime.MutableFloatState
