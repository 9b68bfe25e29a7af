// Stands in for Compose foundation's LazyListState under a renamed name, as its saver reads it.
package counterstate

typealias CountersState = androidx.compose.foundation.lazy.LazyListState
