// Stands in for the Compose UI Alignment type under another package.
package ui

typealias Alignment = androidx.compose.ui.Alignment
