// Stands in for the renamed Compose UI members that app/imageedit/EditStateReducer.kt (and app/lambdas/MultiActionLambda.kt) calls: PlacementScope's statics and Placeable's width.
package app.imageedit

import androidx.compose.ui.layout.Placeable

/** PlacementScope's statics as the renamed `E0_2.l(scope, placeable, x, y)` calls them. */
internal object PlacementScopeCalls {
    /** placeRelative(placeable, x, y) in [scope]. */
    @JvmStatic
    fun l(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
        with(scope) { placeable.placeRelative(x, y) }
    }

    /** placeRelative(placeable, position) in [scope]: [position] packs x in its high 32 bits and y in its low 32. */
    @JvmStatic
    fun k(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) {
        with(scope) { placeable.placeRelative((position shr 32).toInt(), position.toInt()) }
    }
}

/** Read where the renamed PlacementScope type is called as a static holder. */
internal val E0_2: PlacementScopeCalls = PlacementScopeCalls

/** Placeable.width. */
internal val Placeable.x: Int get() = width
