// Stands in for androidx.compose.foundation.gestures.TargetedFlingBehavior under its renamed name.
package P3

typealias j = androidx.compose.foundation.gestures.TargetedFlingBehavior
