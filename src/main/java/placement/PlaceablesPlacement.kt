/*
 * Placement block of the collapsing header: places its measured children.
 */
package placement

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import app.lambdas.MultiActionLambda

/**
 * kind 1: the collapsing header's placement, kind 1 of the first commit's
 * `app.lambdas.MultiActionLambda`: the dynamic item slides up with the header ([height] less its
 * own height [dynamicHeight]), the static item stays at the top; a child with neither parent data
 * is logged and left unplaced. Any other kind stacks the children from the top.
 */
class PlaceablesPlacement(
    val placeables: List<*>,
    val height: Int,
    val dynamicHeight: Ref.IntRef,
    val kind: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        if (kind == 1) {
            MultiActionLambda(placeables, height, dynamicHeight, 1).invoke(scope)
            return
        }
        with(scope) {
            var y = 0
            for (item in placeables) {
                val placeable = item as Placeable
                placeable.placeRelative(0, y)
                y += placeable.height
            }
        }
    }
}
