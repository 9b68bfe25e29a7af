// Stands in for Compose runtime's ProduceStateScope under its renamed name.
package z4

typealias B0_2 = androidx.compose.runtime.ProduceStateScope<Any?>
