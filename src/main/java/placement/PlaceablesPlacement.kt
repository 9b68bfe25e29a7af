/*
 * Placement block of the collapsing header: places its measured children.
 */
package placement

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import ui.collapsingheader.DynamicItemData
import ui.collapsingheader.StaticItemData

/**
 * kind 1: the dynamic item slides up with the header ([height] less its own height
 * [dynamicHeight]), the static item stays at the top, drawn over it. Any other kind stacks the
 * children from the top.
 */
class PlaceablesPlacement(
    val placeables: List<*>,
    val height: Int,
    val dynamicHeight: Ref.IntRef,
    val kind: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            var y = 0
            for (item in placeables) {
                val placeable = item as Placeable
                if (kind == 1) {
                    when (placeable.parentData) {
                        is DynamicItemData -> placeable.placeRelative(0, height - dynamicHeight.element)
                        is StaticItemData -> placeable.placeRelative(0, 0, 1f)
                        else -> placeable.placeRelative(0, 0)
                    }
                } else {
                    placeable.placeRelative(0, y)
                    y += placeable.height
                }
            }
        }
    }
}
