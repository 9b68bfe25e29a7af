// Stands in for the Compose UI Placeable.PlacementScope type under a renamed name.
package layout

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
