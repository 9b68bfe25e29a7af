// Stands in for Compose UI's LayoutCoordinates under a renamed name.
package coords

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
