// Stands in for Compose runtime's CompositionContext under a renamed name.
package runtime

typealias CompositionContext = androidx.compose.runtime.CompositionContext
