// Stands in for material3's pull-to-refresh state (its implementation PullToRefreshStateImpl is internal) under its renamed name.
package x4

typealias t_2 = androidx.compose.material3.pulltorefresh.PullToRefreshState
