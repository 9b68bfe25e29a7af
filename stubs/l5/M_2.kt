// Stands in for Compose UI's OnGloballyPositionedModifierKt under its renamed name.
package l5

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

object M_2 {
    /** onGloballyPositioned(onGloballyPositioned): [onGloballyPositioned] gets the node's coordinates after each layout. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(modifier: Modifier?, onGloballyPositioned: Function1<*, *>): Modifier =
        (modifier ?: Modifier).onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
}
