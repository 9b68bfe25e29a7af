/*
 * Runs one of three callbacks chosen by kind, casting its single argument to what that kind
 * expects. Kind 0 turns layout data into a drawBehind modifier around a GradientDrawBehind. Kind 1
 * moves a DragState by an animated offset. Any other kind forwards to e.
 */
package app.draw

import app.animation.AnimationSpecState
import app.canvas.CanvasDrawing
import app.customize.ModifierCompanion
import app.geometry.Offset
import app.geometry.*
import app.gesture.DragState
import app.graphics.UserInfo
import app.modifier.EmptyModifier
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt

class SwitchDrawLambda (
    val target: Any,
    val offset: Long,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Always builds kind 0, the layout-driven drawBehind case.
     */
    constructor(offset: Long,target: LayoutInfo) : this(target,offset,0)

    override fun invoke(p1: Any?): Any? {
        val offset = this.offset
        val target = this.target
        when (kind) {
            0 -> {
                val layoutResult = p1 as LayoutResult
                val info = target as LayoutInfo
                val strokeWidth = info.fontSize
                // offset is the fallback first color here, and below it is also the main line
                // color.
                val firstColor = info.offsetInfo?.start ?: offset
                val brush = info.brush!!
                return ModifierCompanion.drawBehind(
                    EmptyModifier.INSTANCE,
                    GradientDrawBehind(
                        layoutResult.segmentWidths,
                        brush,
                        layoutResult.edgeOffsets,
                        firstColor,
                        offset,
                        strokeWidth))
            }
            1 -> {
                val moved = Offset.add(((p1 as AnimationSpecState).value() as Offset).packedValue, offset)
                val drag = target as DragState
                // The offset is stored before onChange runs, so listeners read the new position.
                drag.updateOffset(moved)
                drag.onChange.invoke()
                return Unit
            }
            else -> {
                val drawing = p1 as CanvasDrawing
                return TeamPresenceComponentKt.e(target as UserInfo, offset, drawing)
            }
        }
    }

}
