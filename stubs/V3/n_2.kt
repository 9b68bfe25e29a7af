// Stands in for Compose foundation's LazyGridItemScope under a renamed name.
package V3

typealias n_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
