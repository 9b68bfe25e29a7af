// Stands in for the Compose UI Modifier type under a renamed name.
package modifiers

typealias Modifier = androidx.compose.ui.Modifier
