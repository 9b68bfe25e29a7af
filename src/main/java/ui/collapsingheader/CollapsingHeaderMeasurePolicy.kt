/*
 * Measures the children of a collapsing header and reports a height taken from HeaderState. Each
 * child is sorted by its parent data into the static part or the dynamic part. Their heights,
 * clamped to the incoming constraints, go to headerState.updateHeights, and the layout height is
 * whatever heightState holds afterwards. PlaceablesPlacement then receives the placeables, that
 * height and the dynamic part's height through a shared IntRef.
 */
package ui.collapsingheader

import com.x.logger.NonFatalError
import kotlin.jvm.internal.Ref
import layout.ElementModifier
import layout.Measurable
import layout.MeasureResult
import layout.MeasureScope2
import layout.Placeable
import logging.LogLevel
import logging.Logger
import placement.PlaceablesPlacement
import unit.Constraints
import unit.*

class CollapsingHeaderMeasurePolicy(
    val headerState: HeaderState,
    val layoutStrategy: ActionRequirementUiState
) : ElementModifier {
    override fun measure(
        measureScope: MeasureScope2,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        val placeables: List<Placeable> = measurables.map {
            with(it) {
                measure(
                    Constraints.copy(
                        0, constraints, 0, 0,
                        Int.MAX_VALUE, 3
                    )
                )
            }
        }

        // An IntRef so that the same holder can be passed on to PlaceablesPlacement. If several
        // children carry the same kind of data, the last one measured wins, and a kind with no
        // child leaves 0.
        val headerMaxHeight = Ref.IntRef()
        var maxHeight = 0
        for (placeable in placeables) {
            when (placeable.parentData) {
                is StaticItemData -> {
                    maxHeight = placeable.height
                }

                is DynamicItemData -> {
                    headerMaxHeight.element = placeable.height
                }

                else -> {
                    // Children with neither data type are only logged, to sinks whose minimum
                    // level is Error or lower, and still count toward width and placement.
                    val message = Logger.formatMessage(
                        "CollapsingHeader",
                        "All items in CollapsingHeader must be either call either Modifier.static() or .dynamic()"
                    )
                    val error = NonFatalError(message, null, null)
                    val sinks = Logger.loggers.values.filter { it.minLevel.compareTo(LogLevel.Error) <= 0 }
                    for (sink in sinks) {
                        sink.error(
                            "CollapsingHeader",
                            error,
                            "All items in CollapsingHeader must be either call either Modifier.static() or .dynamic()"
                        )
                    }
                }
            }
        }

        maxHeight = maxHeight.coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints))

        // Ordinal 0 uses the dynamic part's height alone; ordinal 1 adds the static part, e.g. 200
        // + 56 = 256 before clamping.
        val headerMeasuredHeight = when (layoutStrategy.ordinal) {
            0 -> headerMaxHeight.element
            1 -> headerMaxHeight.element + maxHeight
            else -> throw NoWhenBranchMatchedException()
        }.coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints))

        // first() requires at least one child; the width is that of the widest child, clamped to
        // the constraints.
        var measuredWidth: Int = placeables.first().width
        placeables.forEach { p ->
            if (measuredWidth < p.width) {
                measuredWidth = p.width
            }
        }

        measuredWidth = measuredWidth.coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints))
        headerState.updateHeights(maxHeight, headerMeasuredHeight)
        // The layout height is read back from state after updateHeights, so it follows the state's
        // current height rather than either measured value.
        val height = headerState.heightState.intValue

        return measureScope.layout(
            measuredWidth,
            height,
            emptyMap(),
            PlaceablesPlacement(
                placeables,
                height,
                headerMaxHeight,
                1
            )
        )
    }
}
