// Stands in for a Compose layout's placement lambda (the block given to MeasureScope.layout) in compiled form.
package placement

import androidx.compose.ui.layout.Placeable

/** Places [placeable] at ([x], [y]); [kind] 0 is the only kind built. */
class PlacementBlock(val x: Int, val y: Int, val kind: Int, val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        require(kind == 0) { "No placement of kind $kind" }
        with(scope) { placeable.place(x, y) }
    }
}
