// Stands in for Compose foundation's LazyListState (first visible item index and scroll offset) under a renamed name.
package app.geometry

typealias IntSlice = androidx.compose.foundation.lazy.LazyListState
