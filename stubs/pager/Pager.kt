// Stands in for Compose foundation's pager types under renamed names.
package pager

typealias PagerScope = androidx.compose.foundation.pager.PagerScope

typealias PagerState = androidx.compose.foundation.pager.PagerState
