// Stands in for Compose foundation's LazyGridItemScope under a renamed name, with its item-modifier call in compiled form.
package lazylayout

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier

/** The scope of one grid item: the real [scope] that the grid gives its item. */
class GridItemScope(@JvmField val scope: LazyGridItemScope) {
    companion object {
        /** [modifier] with the item's placement animation in [scope]; without a scope, [modifier] itself. */
        @JvmStatic
        fun itemModifier(scope: GridItemScope?, modifier: Modifier): Modifier =
            if (scope == null) modifier else with(scope.scope) { modifier.animateItem() }
    }
}
