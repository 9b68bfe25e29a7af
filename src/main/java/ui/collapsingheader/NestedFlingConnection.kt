/*
 * Routes nested scroll and fling events either to a collapsing HeaderState (mode 0) or to a
 * SheetState with a dismiss callback (mode 1). Offsets arrive and leave packed in a Long, with
 * horizontal float bits high and vertical float bits low; only the vertical part is read, and
 * every reply leaves the horizontal part zero. In mode 0, negative deltas and velocities reach the
 * header before the child, in preScroll and preFling, while positive ones reach it only
 * afterwards, in postScroll and postFling. In mode 1 the sheet's draggable offset is moved
 * directly, and the callback is handed fling velocities.
 */
package ui.collapsingheader

import gestures.FlingBehavior
import nestedscroll.ScrollConnection
import nestedscroll.ScrollSource
import packing.FloatPacking
import sheet.SheetState
import state.MutableFloatState
import unit.Velocity
import unit.*

class NestedFlingConnection : ScrollConnection {
    // Selects the branch in each callback and decides how state and action are cast: HeaderState
    // and FlingBehavior for 0, SheetState and a (Float) -> Unit for 1.
    val mode: Int

    val state: Any

    val action: Any

    constructor(headerState: HeaderState, flingBehavior: FlingBehavior) {
        mode = 0
        state = headerState
        action = flingBehavior
    }

    constructor(sheetState: SheetState, onDismiss: (Float) -> Unit) {
        mode = 1
        state = sheetState
        action = onDismiss
    }

    override fun postScroll(source: Int, consumed: Long, available: Long): Long {
        return when (mode) {
            0 -> {
                val y = Float.fromBits(available.toInt())

                val newOffset = when {
                    // Only positive leftover deltas go to the header; its return value is reported
                    // as the consumed vertical amount.
                    y > 0 -> (state as HeaderState).dispatchScroll(y)
                    else -> 0f
                }

                (0f.toRawBits().toLong() shl 32) or (newOffset.toRawBits().toLong() and 0xFFFFFFFFL)
            }

            else -> when {
                // Only sources matching 1 move the sheet; all others leave everything unconsumed.
                ScrollSource.matches(source, 1) -> {
                    val draggable = (state as SheetState).draggableState
                    val position = draggable.newOffsetForDelta(Float.fromBits(available.toInt()))
                    val offset = draggable.offsetState as MutableFloatState
                    // A NaN offset counts as 0, so the reported consumption is the change in the
                    // stored offset; e.g. from 100, with newOffsetForDelta returning 130, 30 is
                    // consumed.
                    val previous = if (!offset.floatValue.isNaN()) offset.floatValue else 0f
                    offset.floatValue = position
                    toOffset(position - previous)
                }

                else -> 0L
            }
        }
    }

    override fun preScroll(source: Int, available: Long): Long {
        return when (mode) {
            0 -> {
                val y = Float.fromBits(available.toInt())
                val newOffset = when {
                    y < 0 -> (state as HeaderState).dispatchScroll(y)
                    else -> 0f
                }

                (0f.toRawBits().toLong() shl 32) or (newOffset.toRawBits().toLong() and 0xFFFFFFFFL)
            }

            else -> {
                val y = Float.fromBits(available.toInt())
                when {
                    // Unlike postScroll, only negative deltas are taken here, so the sheet moves
                    // in that direction before the child scrolls.
                    y < 0 && ScrollSource.matches(source, 1) -> {
                        val draggable = (state as SheetState).draggableState
                        val position = draggable.newOffsetForDelta(y)
                        val offset = draggable.offsetState as MutableFloatState
                        val previous = if (!offset.floatValue.isNaN()) offset.floatValue else 0f
                        offset.floatValue = position
                        toOffset(position - previous)
                    }

                    else -> 0L
                }
            }
        }
    }

    /**
     * Packs [value] as the vertical component of an offset with no horizontal part.
     */
    fun toOffset(value: Float): Long {
        return (0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override suspend fun preFling(available: Long): Velocity {
        when (mode) {
            0 -> {
                val velocity = Velocity.yOf(available)

                val remaining = when {
                    velocity < 0 -> (state as HeaderState).fling(action as FlingBehavior, velocity)
                    else -> velocity
                }
                // The header consumes the velocity minus what fling returns; e.g. -1000 with -400
                // remaining reports -600 consumed.
                return Velocity(FloatPacking.packFloats(0f, velocity - remaining))
            }

            else -> {
                val velocity = Velocity.yOf(available)
                val sheetState = state as SheetState
                val offset = sheetState.draggableState.requireOffset()
                val minAnchor = sheetState.draggableState.anchors().minAnchor()
                var result = available
                // The callback runs only for a negative velocity while the sheet is above its
                // lowest anchor, and then all available velocity is reported consumed; otherwise
                // none is.
                if (velocity < 0 && offset > minAnchor) {
                    @Suppress("UNCHECKED_CAST")
                    (action as (Float) -> Unit).invoke(velocity)
                } else {
                    result = 0L
                }
                return Velocity(result)
            }
        }
    }

    override suspend fun postFling(consumed: Long, available: Long): Velocity {
        when (mode) {
            0 -> {
                val amount = Velocity.yOf(available)

                val remaining = when {
                    amount > 0 -> (state as HeaderState).fling(action as FlingBehavior, amount)
                    else -> amount
                }

                return Velocity(FloatPacking.packFloats(0f, amount - remaining))
            }

            else -> {
                val amount = Velocity.yOf(available)
                // All remaining vertical velocity goes to the callback, whatever its sign, and is
                // reported fully consumed.
                @Suppress("UNCHECKED_CAST")
                (action as (Float) -> Unit).invoke(amount)
                return Velocity(available)
            }
        }
    }
}
