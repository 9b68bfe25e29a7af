// Stands in for the foundation-layout BoxScopeInstance under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance

object BoxScopeImpl : BoxScope by BoxScopeInstance {
    @JvmField val shared: BoxScope = BoxScopeInstance

    /** modifier.align(alignment) in the box, as compiled callers call it. */
    @JvmName("alignIn")
    fun align(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment): androidx.compose.ui.Modifier =
        alignInBox(modifier, alignment)
}

private fun alignInBox(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment) =
    with(BoxScopeInstance as BoxScope) { modifier.align(alignment) }
