// Stands in for Compose runtime's ComposableLambda type under a renamed name.
package composables

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
