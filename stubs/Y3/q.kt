// Stands in for the file-private pagerSemantics lambda of foundation's Pager (page up/down or left/right actions) under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package Y3

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.animateToNextPage
import androidx.compose.foundation.pager.animateToPreviousPage
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.pageDown
import androidx.compose.ui.semantics.pageLeft
import androidx.compose.ui.semantics.pageRight
import androidx.compose.ui.semantics.pageUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pager's semantics: page up and down on a vertical pager, left and right on a horizontal one,
 * each animating to the neighbouring page in [scope] while the pager can scroll that way.
 */
class q(private val isVertical: Boolean, private val state: PagerState, private val scope: CoroutineScope) :
    Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (isVertical) {
            receiver.pageUp { performBackwardPaging() }
            receiver.pageDown { performForwardPaging() }
        } else {
            receiver.pageLeft { performBackwardPaging() }
            receiver.pageRight { performForwardPaging() }
        }
    }

    private fun performForwardPaging(): Boolean =
        if (state.canScrollForward) {
            scope.launch { state.animateToNextPage() }
            true
        } else {
            false
        }

    private fun performBackwardPaging(): Boolean =
        if (state.canScrollBackward) {
            scope.launch { state.animateToPreviousPage() }
            true
        } else {
            false
        }
}
