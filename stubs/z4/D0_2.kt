// Stands in for Compose runtime's ProvidableCompositionLocal under its renamed name.
package z4

typealias D0_2 = androidx.compose.runtime.ProvidableCompositionLocal<Any?>
