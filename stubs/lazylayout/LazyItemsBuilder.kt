// Hands the renamed lazy list item builder on to the real androidx.compose.foundation.lazy.LazyListScope.
package lazylayout

typealias LazyItemsBuilder = androidx.compose.foundation.lazy.LazyListScope
