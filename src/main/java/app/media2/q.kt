// The chat message's action row (merged name) in compiled form over the project's MessageActionRow.
package app.media2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable

object q {
    /** The [actions] while [expanded]; the fourth and fifth parameters are left to their defaults (no modifier: none). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(
        actions: List<*>,
        expanded: Boolean,
        onAction: (Any?, Any?) -> Unit,
        compact: Boolean,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) { MessageActionRow(actions, expanded, onAction, modifier ?: Modifier) }
}
