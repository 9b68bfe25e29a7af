// Stands in for Compose runtime's Composer under a renamed name.
package z4

typealias Composer = androidx.compose.runtime.Composer
