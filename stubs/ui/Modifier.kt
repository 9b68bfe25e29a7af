// Stands in for the Compose UI Modifier type under a renamed name.
package ui

typealias Modifier = androidx.compose.ui.Modifier
