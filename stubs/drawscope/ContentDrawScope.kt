// Stands in for Compose UI's ContentDrawScope under the renamed draw-scope package.
package drawscope

typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
