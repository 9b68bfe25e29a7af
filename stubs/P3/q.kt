// Stands in for androidx.compose.foundation.gestures.snapping.SnapPosition under its renamed name.
package P3

typealias q = androidx.compose.foundation.gestures.snapping.SnapPosition
