// Stands in for Compose UI's ContentDrawScope under the renamed drawing package.
package drawing

typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
