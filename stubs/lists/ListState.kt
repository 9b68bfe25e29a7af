// Stands in for foundation's LazyListState under a renamed name.
package lists

typealias ListState = androidx.compose.foundation.lazy.LazyListState
