// Stands in for Compose foundation's LazyStaggeredGridSlots (internal) under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package X3

typealias x_2 = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
