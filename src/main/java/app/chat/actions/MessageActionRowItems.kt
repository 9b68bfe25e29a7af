package app.chat.actions

import androidx.compose.runtime.Composer
import app.ui.rows.MessageActionRowScope

/** Adds entries to a chat answer's action row. */
object MessageActionRowItems {
    /** Adds a button for [action] that runs [onClick]; [mask] is the compiled call's default-argument mask. */
    @JvmStatic
    fun actionButton(scope: MessageActionRowScope, action: MessageAction, onClick: () -> Unit, highlighted: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int) {
        scope.items.add(MessageActionRowScope.Button(action, onClick, highlighted))
    }

    /** Adds a button for [action] that opens the menu [content]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun actionMenu(scope: MessageActionRowScope, action: MessageAction, content: Function2<*, *, *>) {
        scope.items.add(MessageActionRowScope.Menu(action, content as (Composer, Int) -> Unit))
    }
}
