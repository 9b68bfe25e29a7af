// Stands in for Compose foundation's LazyItemScope under a renamed name.
package U3

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
