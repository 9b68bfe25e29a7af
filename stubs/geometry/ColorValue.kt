// Stands in for the Compose geometry Offset (a pointer position, boxed; its packed Long as `value`) under a renamed name.
package geometry

typealias ColorValue = androidx.compose.ui.geometry.Offset
