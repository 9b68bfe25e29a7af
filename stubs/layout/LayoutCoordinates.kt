// Stands in for Compose UI's LayoutCoordinates under the renamed layout package.
package layout

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
