// Stands in for Compose foundation's text context menu pieces under renamed names.
package app.menu

import app.conversation.ConversationId

/** A context menu item; [onShow] runs its action in the open menu's [ContextMenuScope]. */
fun interface ContextMenuHost {
    fun onShow(scope: ContextMenuScope)
}

/** The open context menu, which an item's action may close. */
fun interface ContextMenuScope {
    fun close()
}

/** The items a context menu shows, by id: [lookup] gives an item's position, -1 when absent. */
class ContextMenuState(private val ids: List<ConversationId>) {
    fun lookup(id: ConversationId): Int = ids.indexOf(id)
}
