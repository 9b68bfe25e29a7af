// Stands in for Compose runtime's Composer interface under its renamed name.
package z4

typealias p_2 = androidx.compose.runtime.Composer
