// Stands in for the renamed icon type of the app's icon set: a vector image.
package le

typealias b_2 = androidx.compose.ui.graphics.vector.ImageVector
