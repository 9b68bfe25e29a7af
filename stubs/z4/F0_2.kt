// Stands in for Compose runtime's recompose scope (as returned by endRestartGroup) under its renamed name.
package z4

typealias F0_2 = androidx.compose.runtime.ScopeUpdateScope
