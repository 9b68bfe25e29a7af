// Hands the renamed layout-coordinates modifier helpers on to the real androidx.compose.ui.layout.onGloballyPositioned.
package l5

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

object t0_2 {
    /** modifier.onGloballyPositioned(onPositioned): the block gets the LayoutCoordinates. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(modifier: Modifier, onPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned { (onPositioned as (Any?) -> Any?).invoke(it) }
}
