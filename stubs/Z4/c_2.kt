// Stands in for Compose graphics' Painter under its renamed name.
package Z4

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
