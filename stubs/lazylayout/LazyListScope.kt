// Hands the renamed lazy list scope on to the real androidx.compose.foundation.lazy.LazyListScope.
package lazylayout

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
