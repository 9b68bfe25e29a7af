// Stands in for Compose UI's LayoutCoordinates (as onGloballyPositioned reports them) under a renamed name.
package bounds

typealias BoundsInfo = androidx.compose.ui.layout.LayoutCoordinates
