// Stands in for Compose runtime's ProvidableCompositionLocal under a renamed name.
package z4

typealias ContextKey = androidx.compose.runtime.ProvidableCompositionLocal<Any?>
