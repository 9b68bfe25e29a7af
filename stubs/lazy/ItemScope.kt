// Stands in for Compose foundation's LazyItemScope under a renamed name, with its animateItem modifier as a static.
package lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

/** The scope of one lazy-list item, as the item lambdas that cast their first argument to it take it. */
interface ItemScope : LazyItemScope {
    companion object {
        /** with(scope) { modifier.animateItem() }: the item's default placement and fade animations. */
        @JvmStatic
        fun itemModifier(scope: LazyItemScope, modifier: Modifier): Modifier = LazyItemOps.animateItem(scope, modifier)
    }
}
