// Stands in for Compose UI's DrawScope under a renamed package.
package app.adapters

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
