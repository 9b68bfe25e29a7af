// Stands in for the Compose geometry Offset (built from its packed Long) under a renamed name.
package geometry

typealias Point = androidx.compose.ui.geometry.Offset
