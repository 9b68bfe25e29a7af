// Stands in for the material3 Shapes type under a renamed name.
package material

typealias ShapeSet = androidx.compose.material3.Shapes
