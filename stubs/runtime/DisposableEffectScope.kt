// Stands in for Compose runtime's DisposableEffectScope under a renamed name.
package runtime

typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
