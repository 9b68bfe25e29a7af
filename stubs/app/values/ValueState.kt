// Stands in for Compose runtime's State under a renamed name.
package app.values

typealias ValueState = androidx.compose.runtime.State<*>
