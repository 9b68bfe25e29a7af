// Stands in for the renamed LazyListScope.items(count, key, contentType, itemContent) (called as s on U3.j).
package z4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Adds [count] items with their [key] and [contentType] functions (either may be null) and their compiled [itemContent]. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.s(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
    // A compiled composable lambda (ComposableLambda) is not a Function4 on the JVM: its invoke is called instead.
    if (itemContent is ComposableLambda) {
        return items(count, key as ((Int) -> Any)?, (contentType as ((Int) -> Any?)?) ?: { null }) { index ->
            itemContent.invoke(this, index, currentComposer, 0)
        }
    }
    items(
        count,
        key as ((Int) -> Any)?,
        (contentType as ((Int) -> Any?)?) ?: { null },
        itemContent as @Composable LazyItemScope.(Int) -> Unit,
    )
}
