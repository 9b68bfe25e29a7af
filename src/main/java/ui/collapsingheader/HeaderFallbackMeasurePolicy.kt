/*
 * Lays out an optional header above an optional body, each found by its layoutId. The header is
 * measured first against the full maximum height, and the body gets what is left, never below
 * zero; e.g. a maximum of 800 and a 120 header leave 680. A missing child counts as zero size with
 * a null placeable. The layout takes the wider width and the summed height, each clamped to the
 * constraints, and HeaderLayoutLambda places the body at the header's height.
 */
package ui.collapsingheader

import kotlin.math.max
import layout.ElementModifier
import layout.Measurable
import layout.MeasureResult
import layout.MeasureScope2
import layout.layoutId
import unit.Constraints
import unit.*

object HeaderFallbackMeasurePolicy : ElementModifier {
    override fun measure(
        measureScope: MeasureScope2,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        val (headerWidth, headerHeight, headerPlaceable) =
            measurables.firstOrNull { it.layoutId == Component.Header }
                ?.let {
                    it.measure(
                        Constraints.copy(
                            0, constraints, 0, 0, Constraints.maxHeight(constraints), 3
                        )
                    )
                }.let {
                    // This let runs even when there is no header, turning the null result into
                    // zero width and height.
                    Triple(it?.width ?: 0, it?.height ?: 0, it)
                }

        val (bodyWidth, bodyHeight, bodyPlaceable) =
            measurables.firstOrNull { it.layoutId == Component.Body }?.measure(
                Constraints.copy(
                    0, constraints, 0, 0,
                    (Constraints.maxHeight(constraints) - headerHeight).coerceAtLeast(0), 3
                ),
            ).let {
                Triple(it?.width ?: 0, it?.height ?: 0, it)
            }

        val maxWidth = max(headerWidth, bodyWidth).coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints))
        val maxHeight = (bodyHeight + headerHeight).let {
            it.coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints))
        }

        return measureScope.layout(
            maxWidth,
            maxHeight,
            emptyMap(),
            HeaderLayoutLambda(
                bodyPlaceable,
                headerPlaceable,
                maxWidth,
                measureScope,
                headerHeight
            )
        )
    }
}
