// Stands in for the renamed foundation PagerState type.
package Y3

typealias b_2 = androidx.compose.foundation.pager.PagerState
