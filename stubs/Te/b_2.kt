// Stands in for Material3's bottom-sheet state factory lambda (builds androidx.compose.material3.SheetState).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package Te

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/** Builds a SheetState from the captured values (kind 0). */
@Suppress("ClassName", "UNCHECKED_CAST")
class b_2(
    private val skipPartiallyExpanded: Boolean,
    private val positionalThreshold: Function0<*>,
    private val velocityThreshold: Function0<*>,
    private val initialValue: SheetValue,
    private val confirmValueChange: Function1<*, *>,
    private val skipHiddenState: Boolean,
    private val kind: Int,
) : () -> SheetState {
    override fun invoke(): SheetState = SheetState(
        skipPartiallyExpanded,
        positionalThreshold as () -> Float,
        velocityThreshold as () -> Float,
        initialValue,
        confirmValueChange as (SheetValue) -> Boolean,
        skipHiddenState,
    )
}
