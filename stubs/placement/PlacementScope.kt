// Stands in for Compose UI's Placeable.PlacementScope under a renamed name.
package placement

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
