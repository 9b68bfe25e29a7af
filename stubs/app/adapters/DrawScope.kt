// Stands in for Compose UI's GraphicsLayerScope (the scope of a layer block) under a renamed name.
package app.adapters

typealias DrawScope = androidx.compose.ui.graphics.GraphicsLayerScope
