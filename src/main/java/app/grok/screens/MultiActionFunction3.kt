/*
 * Implements one Function3 whose behaviour is picked by kind, combining target and payload
 * captured at construction with the three per-call arguments. The branches update a toggle and
 * then forward a state change, put a resolved typeface span over a text range, measure and place
 * one child inside padding, or publish a channel snapshot. Every argument is cast unchecked, so
 * callers must supply the types the chosen kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.grok.screens

import android.graphics.Typeface
import android.text.Spannable
import font.DefaultSheetColor
import font.FontLoadResult
import font.FontResolver
import fontloader.FontLoaderHolder
import fontloader.FontLoaderState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import layout.MeasureScope2
import layout.Measurable
import padding.PaddingModifiers
import padding.PaddingValues
import placement.PlacementBlock
import spans.CustomTypefaceSpan
import sync.ChannelSnapshot
import sync.ChannelState
import text.ParagraphStyleSpan
import toggle.ToggleHandler
import typefaces.AsyncTypefaceResult
import units.Constraints
import units.ConstraintsFactory
import units.LayoutDirection

public class MultiActionFunction3(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any kind other than 0, 1 or 2 runs the channel-snapshot branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> run {
            val newState = p1 as SessionState
            val oldState = p2 as SessionState?
            val isRecording = p3 as Boolean

            (target as ToggleHandler).setEnabled(isRecording)
            (payload as Function2<Any?, Any?, Any?>).invoke(newState, oldState)
            Unit
        }
        1 -> run {
            val paragraphStyle = p1 as ParagraphStyleSpan
            val start = p2 as Int
            val end = p3 as Int

            val family = paragraphStyle.family
            // Missing locale, matcher and style fall back to defaults before the font is resolved.
            val locale = paragraphStyle.locale ?: DefaultSheetColor.DEFAULT
            val matcher = paragraphStyle.matcher?.value ?: 0
            val style = paragraphStyle.style?.value ?: 65535
            val state = (payload as FontLoaderHolder).state as FontLoaderState
            val loadResult = (state.resolver as FontResolver).resolve(family, locale, matcher, style)

            // A result that is not a FontLoadResult is wrapped with the previous async result and
            // stored as lastResult; a FontLoadResult supplies its Typeface directly.
            val typeface: Typeface = if (loadResult !is FontLoadResult) {
                val previous = state.lastResult
                AsyncTypefaceResult(loadResult, previous).also { state.lastResult = it }.typeface()
            } else {
                loadResult.value as Typeface
            }

            // 33 = exclusive-exclusive span flags
            (target as Spannable).setSpan(CustomTypefaceSpan(typeface), start, end, 33)
            Unit
        }
        2 -> run {
            val scope = p1 as MeasureScope2
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            val paddingValues = (target as Function0<*>).invoke() as PaddingValues
            val layoutDirection = payload as LayoutDirection

            // Padding is converted to pixels, and which side counts as start or end follows the
            // layout direction.
            val start = scope.roundToPx(PaddingModifiers.startPadding(paddingValues, layoutDirection))
            val end = scope.roundToPx(PaddingModifiers.endPadding(paddingValues, layoutDirection))
            val top = scope.roundToPx(paddingValues.topPadding())
            val bottom = scope.roundToPx(paddingValues.bottomPadding())
            // The child is measured in constraints shrunk by the padding; with 8px start and end
            // and 4px top and bottom, a 100×50 child yields a 116×58 layout placed at (8, 4).
            val placeable = measurable.measure(
                ConstraintsFactory.offset(-(start + end), -(top + bottom), constraints.value),
            )
            val width = placeable.width + start + end
            val height = placeable.height + top + bottom

            scope.layout(width, height, emptyMap(), PlacementBlock(start, top, 0, placeable))
        }
        else -> run {
            val result = payload as ChannelSnapshot
            val channel = target as ChannelState
            // The snapshot value is set on the channel before the channel releases it.
            ChannelState.stateUpdater.set(channel, result.value)
            channel.release(result.value)
            Unit
        }
    }
}
