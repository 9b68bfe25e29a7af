// Stands in for Compose runtime's ComposableLambdaImpl (internal) under its renamed name.
package H4

typealias k_2 = androidx.compose.runtime.internal.ComposableLambda
