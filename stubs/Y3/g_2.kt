// Stands in for foundation's pager semantic-state factory (the internal LazyLayoutSemanticState(state, isVertical)) under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package Y3

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.pager.PagerState

/** The pager's semantic state: scroll offset, viewport and collection info of [state] along its axis. */
fun g_2(state: PagerState, isVertical: Boolean): LazyLayoutSemanticState =
    androidx.compose.foundation.pager.LazyLayoutSemanticState(state, isVertical)
