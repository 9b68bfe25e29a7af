// Stands in for Compose foundation's LazyItemScope and its animateItem modifier (lists and grids) under renamed names.
package lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier

typealias LazyItemContext = LazyItemScope

object LazyItemOps {
    /** with(scope) { modifier.animateItem() }: the item's default placement and fade animations. */
    @JvmStatic
    fun animateItem(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }

    /** with(scope) { modifier.animateItem() } for a lazy grid's item. */
    @JvmStatic
    fun animateItem(scope: LazyGridItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}
