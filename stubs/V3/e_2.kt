// Stand-in for a renamed Compose foundation class: the span of a lazy grid item.
package V3

typealias e_2 = androidx.compose.foundation.lazy.grid.GridItemSpan
