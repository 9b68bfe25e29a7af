// Stands in for the Compose UI Modifier type under a renamed name.
package ui

typealias UiModifier = androidx.compose.ui.Modifier
