// Stands in for foundation's LazyListState internals that its scroll lambda (onScroll) reads, under the renamed names the recovered code uses; the private ones are reached through reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.lambda.dispatch

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Remeasurement

private fun privateField(name: String) =
    LazyListState::class.java.getDeclaredField(name).apply { isAccessible = true }

/** Whether the list can scroll towards its start. */
fun LazyListState.canScrollBackward(): Boolean = canScrollBackward

/** Whether the list can scroll towards its end. */
fun LazyListState.canScrollForward(): Boolean = canScrollForward

/** The scroll still to be consumed by the next layout (scrollToBeConsumed). */
var LazyListState.pendingScroll: Float
    get() = scrollToBeConsumed
    set(value) = privateField("scrollToBeConsumed").setFloat(this, value)

/** The state that holds the last measure result (layoutInfoState); its value is a LazyListMeasureResult. */
val LazyListState.marker: MutableState<Any>
    get() = privateField("layoutInfoState").get(this) as MutableState<Any>

/** Whether a lookahead pass has measured the list (hasLookaheadOccurred). */
val LazyListState.reverse: Boolean get() = hasLookaheadOccurred

/** The approach pass's measure result (approachLayoutInfo), a LazyListMeasureResult. */
var LazyListState.anchor: Any?
    get() = approachLayoutInfo
    set(value) = privateField("approachLayoutInfo").set(this, value as LazyListMeasureResult?)

/** The measure result (a LazyListMeasureResult) moved by [delta] pixels without measuring again, or null when that is not possible. */
fun Any.advance(delta: Int, updateAnimations: Boolean): Any? =
    (this as LazyListMeasureResult).copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations)

/** What remeasures the list (remeasurement), once it is attached. */
val LazyListState.layoutNode: Remeasurement? get() = remeasurement

/** Remeasures the list now. */
fun Remeasurement.relayout() = forceRemeasure()

/** Applies a measure result (a LazyListMeasureResult) to the state (applyMeasureResult). */
fun LazyListState.applyAnchor(result: Any, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) =
    applyMeasureResult(result as LazyListMeasureResult, isLookingAhead, visibleItemsStayedTheSame)

/** What invalidates the list's placement (placementScopeInvalidator). */
internal val LazyListState.target: ObservableScopeInvalidator get() = placementScopeInvalidator

/** Tells the prefetcher that the list scrolled by [delta] to [layoutInfo] (notifyPrefetchOnScroll). */
fun LazyListState.onScroll(delta: Float, layoutInfo: Any) {
    LazyListState::class.java
        .getDeclaredMethod("notifyPrefetchOnScroll", Float::class.javaPrimitiveType, LazyListLayoutInfo::class.java)
        .apply { isAccessible = true }
        .invoke(this, delta, layoutInfo)
}
