// Stands in for Compose foundation's LazyListScope under a renamed name.
package U3

typealias z_2 = androidx.compose.foundation.lazy.LazyListScope
