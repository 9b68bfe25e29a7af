/*
 * Places measured children in one of two layouts, chosen by the constructor used. Kind 0 puts the
 * header at the origin and the body below it at the stored height, shifted horizontally through
 * AlignmentMath.biasedOffset with a bias of zero in either layout direction. Kind 1 asks a
 * WrapContentNode's alignmentCallback for the body's offset within the space left over and places
 * the body relative to the layout direction.
 */
package ui.collapsingheader

import helpers.AlignmentMath
import layout.MeasureScope2
import layout.Placeable
import layout.PlacementScope
import layout.*
import modifiers.WrapContentNode
import unit.IntSize
import unit.LayoutDirection

class HeaderLayoutLambda : Function1<PlacementScope, Unit> {
    /**
     * 0 or 1, set by the constructor used; it also fixes what secondary holds: a header Placeable
     * for 0, a WrapContentNode for 1.
     */
    val kind: Int

    /**
     * The body. In kind 0 it may be null and is then skipped, but kind 1 requires it.
     */
    val primary: Placeable?

    val secondary: Any?

    val scope: MeasureScope2

    val width: Int

    /**
     * For kind 0 this is the body's y position, which the fallback policy passes as the header
     * height; for kind 1 it is the full height the body is aligned within.
     */
    val height: Int

    constructor(
        secondary: WrapContentNode,
        width: Int,
        primary: Placeable?,
        height: Int,
        scope: MeasureScope2
    ) {
        this.kind = 1
        this.secondary = secondary
        this.width = width
        this.primary = primary
        this.height = height
        this.scope = scope
    }

    constructor(
        primary: Placeable?,
        secondary: Placeable?,
        width: Int,
        scope: MeasureScope2,
        height: Int
    ) {
        this.kind = 0
        this.primary = primary
        this.secondary = secondary
        this.width = width
        this.scope = scope
        this.height = height
    }

    override fun invoke(placementScope: PlacementScope) {
        val measureScope = scope
        val measuredHeight = height

        when (kind) {
            0 -> {
                primary?.let { primary ->
                    val lyt = measureScope.layoutDirection
                    // Half the width left beside the body, e.g. (400 - 300) / 2f = 50f.
                    val extraMargin = (width - primary.width) / 2f
                    placementScope.place(
                        primary,
                        AlignmentMath.biasedOffset(
                            1,
                            when (lyt) {
                                LayoutDirection.Ltr -> 0f
                                else -> -1f * 0f
                            },
                            extraMargin
                        ),
                        measuredHeight,
                        0f
                    )
                }

                (secondary as Placeable?)?.let { headerPlaceable ->
                    placementScope.place(
                        headerPlaceable,
                        0,
                        0,
                        0f
                    )
                }
            }

            else -> {
                val buildOffset =
                    (secondary as WrapContentNode).alignmentCallback
                val bodyPlaceable = primary!!

                val width = width
                val bodyMeasuredWidth = bodyPlaceable.width

                val width1 =
                    width - bodyMeasuredWidth
                val bodyMeasuredHeight = bodyPlaceable.height
                // Packs the free width into the high 32 bits and the free height into the low 32
                // bits; e.g. width 300 with a body 200 wide and height 80 with a body 50 high give
                // (100 shl 32) or 30.
                val availableSpace = IntSize(
                    (width1.toLong() shl 32) or ((height - bodyMeasuredHeight).toLong() and 0xFFFFFFFFL)
                )

                val bodyOffset = buildOffset(
                    availableSpace,
                    scope.layoutDirection
                ).packedValue
                with(placementScope) {
                    placeRelative(
                        bodyPlaceable,
                        bodyOffset
                    )
                }
            }
        }
    }
}
