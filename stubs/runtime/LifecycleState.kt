// Stands in for Compose runtime's Recomposer.State under a renamed name.
package runtime

typealias LifecycleState = androidx.compose.runtime.Recomposer.State
