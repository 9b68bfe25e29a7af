// Stand-in for a renamed Compose foundation interface: the scope of a lazy grid item's span.
package V3

typealias y = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
