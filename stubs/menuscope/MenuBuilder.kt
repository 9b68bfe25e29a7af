// Stands in for Compose foundation's TextContextMenuBuilderScope and TextContextMenuSession (foundation 1.9; the served 1.8.1 has neither) under renamed names.
package menuscope

/** An open text context menu: [close] closes it. */
fun interface MenuSession {
    fun close()
}

/** One part of a text context menu: an item or a separator. */
sealed interface MenuComponent {
    /** An item: [label] shown, [onClick] run in the open menu's session when it is tapped. */
    class Item(val key: Any, val label: String, val onClick: (MenuSession) -> Unit) : MenuComponent

    /** A line between groups of items. */
    data object Separator : MenuComponent
}

/** Builds a text context menu: its items and separators, in the order they are added. */
class MenuBuilder {
    val components: MutableList<MenuComponent> = mutableListOf()

    /** TextContextMenuBuilderScope.separator(). */
    fun addDivider() {
        components += MenuComponent.Separator
    }

    /** TextContextMenuBuilderScope.item(key, label, onClick). */
    fun item(key: Any, label: String, onClick: (MenuSession) -> Unit) {
        components += MenuComponent.Item(key, label, onClick)
    }
}
