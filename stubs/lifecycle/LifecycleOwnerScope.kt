// Stands in for lifecycle-runtime-compose's LifecycleResumePauseEffectScope under a renamed name.
package lifecycle

typealias LifecycleOwnerScope = androidx.lifecycle.compose.LifecycleResumePauseEffectScope
