// Stands in for foundation's LazyListState under a renamed name.
package lazylist

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
