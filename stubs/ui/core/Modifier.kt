// Stands in for the Compose UI Modifier type under a renamed name.
package ui.core

typealias Modifier = androidx.compose.ui.Modifier
