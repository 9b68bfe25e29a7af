// Stands in for Compose UI's DrawTransform under a renamed package.
package render

typealias DrawTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
