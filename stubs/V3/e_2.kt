// Stand-in for a renamed Compose foundation class: the span of a lazy grid item.
package V3

typealias e_2 = androidx.compose.foundation.lazy.grid.GridItemSpan

/** The span value class's box (GridItemSpan.box-impl): at the Kotlin level, the span itself. */
fun e_2(span: androidx.compose.foundation.lazy.grid.GridItemSpan): androidx.compose.foundation.lazy.grid.GridItemSpan = span
