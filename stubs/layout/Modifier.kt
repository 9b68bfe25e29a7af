// Stands in for the Compose UI Modifier type under a renamed name.
package layout

typealias Modifier = androidx.compose.ui.Modifier
