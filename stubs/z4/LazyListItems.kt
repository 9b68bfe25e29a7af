// Stands in for the renamed LazyListScope.items(count, key, contentType, itemContent) (called as s on U3.j).
package z4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** Adds [count] items with their [key] and [contentType] functions (either may be null) and their compiled [itemContent]. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.s(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
    items(
        count,
        key as ((Int) -> Any)?,
        (contentType as ((Int) -> Any?)?) ?: { null },
        itemContent as @Composable LazyItemScope.(Int) -> Unit,
    )
}
