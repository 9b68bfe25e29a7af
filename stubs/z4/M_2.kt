// Stands in for Compose runtime's DisposableEffectScope under its renamed name.
package z4

typealias M_2 = androidx.compose.runtime.DisposableEffectScope
