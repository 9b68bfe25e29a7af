// Stands in for androidx.compose.foundation.gestures.BringIntoViewSpec under its renamed name.
package O3

typealias c_2 = androidx.compose.foundation.gestures.BringIntoViewSpec
