// Stands in for Compose foundation's text SelectionManager and Selection (internal to SelectionContainer) under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package selection

import androidx.compose.foundation.text.selection.Selection

typealias SelectionManager = androidx.compose.foundation.text.selection.SelectionManager

typealias SelectionRange = Selection

/** The container's current selection becomes [selection]: SelectionManager.selection's setter. */
fun androidx.compose.foundation.text.selection.SelectionManager.updateSelection(selection: Selection?) {
    this.selection = selection
}
