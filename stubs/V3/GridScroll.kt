// Stands in for LazyGridState's scroll internals under their renamed names (its private fields and prefetch call reached by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPE_ARGUMENT")
package V3

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Remeasurement

private fun field(name: String) =
    LazyGridState::class.java.getDeclaredField(name).apply { isAccessible = true }

private val scrollToBeConsumedField by lazy { field("scrollToBeConsumed") }
private val layoutInfoStateField by lazy { field("layoutInfoState") }
private val approachLayoutInfoField by lazy { field("approachLayoutInfo") }
private val notifyPrefetch by lazy {
    LazyGridState::class.java.getDeclaredMethod(
        "notifyPrefetchOnScroll", java.lang.Float.TYPE, LazyGridLayoutInfo::class.java,
    ).apply { isAccessible = true }
}

/** The scroll not yet applied to the layout, in pixels. */
var LazyGridState.g: Float
    get() = scrollToBeConsumedField.getFloat(this)
    set(value) = scrollToBeConsumedField.setFloat(this, value)

/** The state of the last measure result. */
@Suppress("UNCHECKED_CAST")
val LazyGridState.e: MutableState<LazyGridLayoutInfo>
    get() = layoutInfoStateField.get(this) as MutableState<LazyGridLayoutInfo>

/** Whether a lookahead pass has measured the grid. */
val LazyGridState.b: Boolean
    get() = hasLookaheadOccurred

/** The measure result of the approach pass, if there is one. */
var LazyGridState.c: LazyGridLayoutInfo?
    get() = approachLayoutInfo
    set(value) = approachLayoutInfoField.set(this, value)

/** Applies a measure result to the state. */
fun LazyGridState.g(result: LazyGridLayoutInfo, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) =
    applyMeasureResult(result as LazyGridMeasureResult, isLookingAhead, visibleItemsStayedTheSame)

/** The invalidator of the grid's placement. */
val LazyGridState.r: androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
    get() = placementScopeInvalidator

/** Tells the prefetcher that the grid scrolled by [delta] to [info]. */
fun LazyGridState.i(delta: Float, info: LazyGridLayoutInfo) {
    notifyPrefetch.invoke(this, delta, info)
}

/** The grid's current layout info. */
fun LazyGridState.h(): LazyGridLayoutInfo = layoutInfo

/** The grid's remeasurement handle, once attached. */
val LazyGridState.j: Remeasurement?
    get() = remeasurement

/** forceRemeasure(). */
fun Remeasurement.l() = forceRemeasure()
