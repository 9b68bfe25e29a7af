// Stands in for Compose foundation's LazyListScope.items as compiled code calls it, with a compiled composable lambda as item content.
package lazylayout

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** LazyListScope.items(count, key, contentType, itemContent), [itemContent] a composable lambda over LazyItemScope and the index. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) {
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
}
