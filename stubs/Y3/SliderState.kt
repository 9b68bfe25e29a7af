// Stands in for androidx.compose.foundation.pager.PagerState under its renamed name.
package Y3

typealias SliderState = androidx.compose.foundation.pager.PagerState
