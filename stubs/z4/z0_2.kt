// Stands in for Compose runtime's CompositionLocalMap under its renamed name.
package z4

typealias z0_2 = androidx.compose.runtime.CompositionLocalMap
