/*
 * Holds what a measure pass computed and places the children when Compose runs the placement
 * block. The first constructor captures one placeable, its measurable, the box size and the
 * aligned policy. The second captures a placeable array, a ColumnPolicy, the cross-axis width, an
 * alignment-line position and the vertical positions. The shared fields mean different things for
 * each id, so invoke casts them back to the types its constructor stored.
 */
package app.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Places either a single aligned child (id 0) or a column of children at
 * precomputed positions (id 1).
 */
class PlacementAction : (Placeable.PlacementScope) -> Unit {
    val id: Int
    val target: Any
    val source: Any
    val measureScope: MeasureScope
    val firstSize: Int
    val secondSize: Int
    val data: Any

    constructor(
        placeable: Placeable,
        child: Measurable,
        measureScope: MeasureScope,
        boxWidth: Int,
        boxHeight: Int,
        policy: AlignedMeasurePolicy
    ) {
        id = 0
        target = placeable
        source = child
        this.measureScope = measureScope
        firstSize = boxWidth
        secondSize = boxHeight
        data = policy
    }

    constructor(
        placeables: Array<Placeable?>,
        policy: ColumnPolicy,
        crossAxisSize: Int,
        alignmentLinePosition: Int,
        measureScope: MeasureScope,
        positions: IntArray
    ) {
        id = 1
        target = placeables
        source = policy
        firstSize = crossAxisSize
        secondSize = alignmentLinePosition
        this.measureScope = measureScope
        data = positions
    }

    override fun invoke(p1: Placeable.PlacementScope) {
        when (id) {
            0 -> {
                val layoutDirection = measureScope.layoutDirection
                val alignment = (data as AlignedMeasurePolicy).alignment
                placeAligned(p1, target as Placeable, source as Measurable, layoutDirection, firstSize, secondSize, alignment)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = target as Array<Placeable?>
                var j = 0
                for (item in placeables) {
                    val next = j + 1
                    // Measuring must fill every array slot before placement runs, since a null
                    // entry throws here.
                    val placeable = item!!
                    val childData = childDataOf(placeable)
                    val layoutDirection = measureScope.layoutDirection
                    val policy = source as ColumnPolicy
                    val crossAlignment = childData?.crossAlignment
                    // A child's own cross-axis alignment takes priority and also receives the
                    // alignment-line position. Otherwise the column's horizontal alignment is
                    // applied within firstSize, so a child 30 wide, centered in 100, gets x 35.
                    val offset = if (crossAlignment != null) {
                        crossAlignment.align(firstSize, layoutDirection, placeable, secondSize)
                    } else {
                        policy.horizontalAlignment.align(placeable.width, firstSize, layoutDirection)
                    }
                    with(p1) {
                        // The y value comes from positions at the child's index, so positions must
                        // be at least as long as the array.
                        placeable.place(offset, (data as IntArray)[j])
                    }
                    j = next
                }
            }
        }
    }
}
