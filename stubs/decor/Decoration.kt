// Stands in for Compose UI's Modifier under a renamed name.
package decor

typealias Decoration = androidx.compose.ui.Modifier
