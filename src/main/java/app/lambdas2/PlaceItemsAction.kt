/*
 * Places five children in one pass. The start and top items go at the origin, and only the start
 * item uses placeRelative, so only it follows the layout direction. The center item is centred
 * horizontally between the alignment's insets and raised verticalOffset from the bottom. The
 * bottom item sits flush with the bottom edge, and the end item is placed only when a padding is
 * supplied.
 */
package app.lambdas2

import foundation.HorizontalAlignment
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope
import layout.place

class PlaceItemsAction /*Function 1*/(
    val startPlaceable: Placeable,
    val topPlaceable: Placeable,
    val centerPlaceable: Placeable,
    val totalWidth: Int,
    val alignment: HorizontalAlignment,
    val measureScope: MeasureScope,
    val totalHeight: Int,
    val verticalOffset: Int,
    val bottomPlaceable: Placeable,
    val endPadding: Padding?,
    val endPlaceable: Placeable,
    val endPaddingHeight: Int?,
) : Function1<PlacementScope, Unit> {

    override fun invoke(p0: PlacementScope): Unit {
        with(p0) { startPlaceable.placeRelative(0, 0) }

        p0.place(this.topPlaceable, 0, 0, 0.0f)

        // For example, totalWidth 200, center width 100 and insets 20 and 0 give (20 + 100 - 0) /
        // 2 = 60; integer division truncates.
        val centerX =
            (this.alignment.getLeft(this.measureScope, this.measureScope.layoutDirection) +
                (this.totalWidth - this.centerPlaceable.width) -
                this.alignment.getRight(this.measureScope, this.measureScope.layoutDirection)) / 2

        p0.place(this.centerPlaceable, centerX, this.totalHeight - this.verticalOffset, 0.0f)

        p0.place(this.bottomPlaceable, 0, this.totalHeight - this.bottomPlaceable.height, 0f)

        // endPaddingHeight must be non-null whenever endPadding is, or the !! throws.
        if (this.endPadding != null) {
            p0.place(
                this.endPlaceable,
                this.endPadding.start,
                this.totalHeight - this.endPaddingHeight!!,
                0.0f
            )
        }
        Unit
    }
}
