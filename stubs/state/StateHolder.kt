// Stands in for Compose runtime's CompositionContext (the parent composition a subcomposition joins) under a renamed name.
package state

typealias StateHolder = androidx.compose.runtime.CompositionContext
