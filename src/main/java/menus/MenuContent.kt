package menus

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composebridge.runComposable
import kotlinx.collections.immutable.ImmutableList

/** A menu entry: its [label] and the [action] a tap runs. */
data class MenuItem(val label: String, val action: () -> Any?)

/** A dropdown menu's entries, for code in compiled-Compose form. */
class MenuContent {
    /** One row per entry of [items]; a tap runs the entry's action, then [onDismiss] closes the menu. */
    @Suppress("UNUSED_PARAMETER")
    fun items(scope: ColumnScope, items: ImmutableList<*>, onDismiss: () -> Any?, composer: Composer, changed: Int) {
        runComposable(composer) {
            for (entry in items) {
                val item = entry as MenuItem
                DropdownMenuItem(text = { Text(item.label) }, onClick = {
                    item.action()
                    onDismiss()
                })
            }
        }
    }

    companion object {
        /** The one instance the menu bodies use. */
        @JvmField
        val shared = MenuContent()
    }
}
