// Hands the renamed layout-coordinates modifier helpers on to the real androidx.compose.ui.layout.onGloballyPositioned (and the app's onShown).
package l5

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import uikit.onShown

object t0_2 {
    /** modifier.onGloballyPositioned(onPositioned): the block gets the LayoutCoordinates. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(modifier: Modifier, onPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned { (onPositioned as (Any?) -> Any?).invoke(it) }

    /**
     * The app's first-shown modifier (uikit.onShown) in compiled form: [onShown] runs once, given Unit,
     * the first time the element is laid out. [minFraction] is left at the caller's default (bits of [mask]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun j(modifier: Modifier, minFraction: Float, onShown: Function1<*, *>, mask: Int): Modifier =
        modifier.onShown { (onShown as (Any?) -> Any?).invoke(Unit) }
}
