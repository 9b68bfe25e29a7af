// Stands in for Compose UI's ImageVector under a renamed name.
package vectors

typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
