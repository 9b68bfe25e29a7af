// Stands in for Compose UI's Placeable.PlacementScope under a renamed package.
package app.placement

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
