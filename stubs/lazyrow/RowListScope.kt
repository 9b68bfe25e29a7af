// Stands in for Compose foundation's LazyListScope under a renamed name.
package lazyrow

typealias RowListScope = androidx.compose.foundation.lazy.LazyListScope
