// Stands in for PagerState's internal members under their renamed names (beyond-bounds info, layout modifiers, interaction source, prefetch state).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package Y3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier

/** beyondBoundsInfo: the beyond-bounds regions that focus search asked the pager to keep composed. */
val PagerState.x: LazyLayoutBeyondBoundsInfo get() = beyondBoundsInfo

/** remeasurementModifier: hands the pager its Remeasurement. */
val PagerState.A: Modifier get() = remeasurementModifier

/** awaitLayoutModifier: lets scroll requests wait for the first layout. */
val PagerState.y: Modifier get() = awaitLayoutModifier

/** internalInteractionSource: the interaction source of the pager's scrolling. */
val PagerState.r: MutableInteractionSource get() = internalInteractionSource

/** prefetchState: the pages prefetched ahead of the scroll. */
val PagerState.v: LazyLayoutPrefetchState get() = prefetchState
