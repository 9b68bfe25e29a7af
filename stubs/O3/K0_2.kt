// Stands in for the renamed foundation gestures Orientation.
package O3

typealias K0_2 = androidx.compose.foundation.gestures.Orientation
