// Stands in for a merged lambda class of Compose foundation's selection container context menu (kinds 5 copy, 6 close predicate, 7 select all) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package selection

import androidx.compose.foundation.text.selection.SelectionManager

class SelectionAction(private val manager: SelectionManager, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> manager.copy()
        // After select all, the menu closes unless the selection toolbar shows in touch mode.
        6 -> !manager.showToolbar || !manager.isInTouchMode
        7 -> manager.selectAll()
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
