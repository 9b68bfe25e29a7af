// Stands in for the Compose UI Placeable type under another package.
package layout

typealias Placeable = androidx.compose.ui.layout.Placeable
