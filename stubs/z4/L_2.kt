// Stands in for Compose runtime's DisposableEffectResult under its renamed name.
package z4

typealias L_2 = androidx.compose.runtime.DisposableEffectResult
