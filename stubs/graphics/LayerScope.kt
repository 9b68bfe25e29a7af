// Stands in for the Compose GraphicsLayerScope under a renamed name.
package graphics

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
