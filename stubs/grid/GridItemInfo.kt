// Stand-in for renamed Compose foundation names: the info of one visible lazy grid item.
package grid

typealias GridItemInfo = androidx.compose.foundation.lazy.grid.LazyGridItemInfo

typealias GridItem = androidx.compose.foundation.lazy.grid.LazyGridItemInfo
