// Stands in for the restore lambda of Material3's SheetState saver (rebuilds androidx.compose.material3.SheetState from its saved value).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambdas2

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

@Suppress("ClassName", "UNCHECKED_CAST")
class S3_2(
    private val skipPartiallyExpanded: Boolean,
    private val positionalThreshold: Function0<*>,
    private val velocityThreshold: Function0<*>,
    private val confirmValueChange: Function1<*, *>,
    private val skipHiddenState: Boolean,
) : (Any?) -> SheetState {
    override fun invoke(saved: Any?): SheetState = SheetState(
        skipPartiallyExpanded,
        positionalThreshold as () -> Float,
        velocityThreshold as () -> Float,
        saved as SheetValue,
        confirmValueChange as (SheetValue) -> Boolean,
        skipHiddenState,
    )
}
