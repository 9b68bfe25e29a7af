// Stands in for the foundation gestures Orientation under another package.
package O3

typealias Orientation = androidx.compose.foundation.gestures.Orientation
