// Stands in for the Compose geometry Size under another package.
package geometry

typealias Size = androidx.compose.ui.geometry.Size
