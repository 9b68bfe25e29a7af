/*
 * Bundles captured values in generic Any? fields whose meaning depends on id. With id 0 it is a
 * box placement block that places each placeable against its matching measurable. With any other
 * id it fills a list scope for a menu: it always adds a header, then either the item list or three
 * option rows and a footer.
 */
package app.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import components.StateContent
import kotlin.jvm.internal.Ref
import lists.itemList
import menu.MenuRow
import menu.MenuSingletons
import menu.MenuState

/**
 * Places box children (id 0) or fills the menu list (any other id).
 */
class ColumnContentBuilder(
    val target: Any?,
    val source: Any?,
    val scope: Any?,
    val start: Any?,
    val end: Any?,
    val handler: Any?,
    val id: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val placementScope = p1 as Placeable.PlacementScope
                @Suppress("UNCHECKED_CAST")
                val placeables = target as Array<Placeable?>
                // Index i pairs each placeable with the measurable at the same position in source,
                // so both must be in the same order. The width and height are read from the
                // IntRefs when placement runs, so values written to them after construction are
                // the ones used.
                var i = 0
                for (placeable in placeables) {
                    placeAligned(
                        placementScope,
                        placeable as Placeable,
                        (source as List<*>)[i] as Measurable,
                        (scope as MeasureScope).layoutDirection,
                        (start as Ref.IntRef).element,
                        (end as Ref.IntRef).element,
                        (handler as AlignedMeasurePolicy).alignment
                    )
                    i++
                }
            }
            else -> {
                val listScope = p1 as U3.z_2
                val state = target as MenuState
                val header = StateContent(state, 4)
                listScope.item("grok_header", null, H4.k_2(857871985, header, true) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                val items = state.items
                // A non-null item list replaces the option rows and footer entirely.
                if (items != null) {
                    itemList(listScope, items, false, end as Function1<*, *>, handler as Function2<*, *, *>, 2)
                } else {
                    val options = state.options
                    val firstChecked = options.firstChecked
                    // The third row is checked whenever any selection exists, while the first two
                    // rows use their own flags.
                    val hasSelection = options.selection != null
                    val firstAction = source as Function0<*>
                    val firstRow = MenuRow(0, firstAction, firstChecked)
                    listScope.item(null, null, H4.k_2(-308269181, firstRow, true) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                    val secondChecked = options.secondChecked
                    val secondAction = start as Function0<*>
                    val secondRow = MenuRow(1, secondAction, secondChecked)
                    listScope.item(null, null, H4.k_2(799501996, secondRow, true) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                    val thirdAction = scope as Function0<*>
                    val thirdRow = MenuRow(2, thirdAction, hasSelection)
                    listScope.item(null, null, H4.k_2(2138265419, thirdRow, true) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                    listScope.item(null, null, MenuSingletons.footer as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                }
            }
        }
    }
}
