/*
 * Emits a lazy list's rows into a LazyListScope. The builder is passed where a scope lambda is
 * expected, and invoke chooses one of four item setups by kind. Each setup hands the same list,
 * click handler and index to LazyListItem, with a different mode number.
 */
package app.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import app.chat.ItemTypeFactory
import app.widget.update.LambdaBranchFunction

// kind selects which lazy list's items are emitted
class LazyListBuilder(
    private val items: List<Any?>,
    private val kind: Int,
    private val onItemClick: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val keySelector = KeyFactory(29)
                scope.items(
                    items.size,
                    { index -> keySelector(items[index]) },
                    ItemTypeFactory(1, items),
                ) { index -> LazyListItem(items, 0, onItemClick, index) }
            }
            // Keys here are built from both the index and the item, and the !! makes a null key
            // throw NullPointerException while the list composes.
            1 -> {
                val keySelector = LambdaBranchFunction(4)
                scope.items(
                    items.size,
                    { index -> keySelector(index, items[index])!! },
                    ItemTypeFactory(5, items),
                ) { index -> LazyListItem(items, 2, onItemClick, index) }
            }
            // This branch and the fallback pass no key selector, so Compose keys these rows by
            // position. Any kind other than 0, 1 or 2 lands in the fallback.
            2 -> {
                scope.items(items.size, null, ItemTypeFactory(10, items)) { index ->
                    LazyListItem(items, 4, onItemClick, index)
                }
            }
            else -> {
                scope.items(items.size, null, ItemTypeFactory(11, items)) { index ->
                    LazyListItem(items, 5, onItemClick, index)
                }
            }
        }
    }
}
