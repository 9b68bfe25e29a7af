// Stands in for the Compose UI Modifier type under a renamed name.
package modifier

typealias Modifier = androidx.compose.ui.Modifier
