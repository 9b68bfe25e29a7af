// Stands in for Compose UI's ContentDrawScope under its renamed name.
package W4

typealias c_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
