// Stands in for Compose runtime's Applier under a renamed name.
package n5

typealias M0_2 = androidx.compose.runtime.Applier<*>
