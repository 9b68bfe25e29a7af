// Stands in for Compose foundation's Indication type under a renamed name.
package app.lambdas2

typealias SelectionStyle = androidx.compose.foundation.Indication
