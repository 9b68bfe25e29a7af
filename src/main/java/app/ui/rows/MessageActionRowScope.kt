package app.ui.rows

import androidx.compose.runtime.Composer
import app.chat.actions.MessageAction

/** The builder of a chat answer's action row: its buttons and menus, in the order they were added. */
class MessageActionRowScope {
    val items = mutableListOf<Item>()

    /** One entry of the row. */
    sealed interface Item {
        val action: MessageAction
    }

    /** A button that runs [onClick]; [highlighted] shows it as active. */
    data class Button(override val action: MessageAction, val onClick: () -> Unit, val highlighted: Boolean) : Item

    /** A button that opens a menu drawn by [content]. */
    data class Menu(override val action: MessageAction, val content: (Composer, Int) -> Unit) : Item
}
