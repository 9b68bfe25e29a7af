package app.grok.media

/** One entry of a media options menu. */
interface MenuItem2

typealias MenuOption = MenuItem2

/** An entry that opens [items] as a submenu. */
data class MenuSubmenu(val items: List<MenuItem2>) : MenuItem2

/** An entry with a check mark. */
data object MenuCheckable : MenuItem2

/** A plain action entry. */
data class MenuAction(val action: Action) : MenuItem2

/** A thin line between groups of entries. */
data class MenuSeparator(val inset: Boolean = false) : MenuItem2

/** A full-width divider. */
data object MenuDivider : MenuItem2

/** An entry that is not shown. */
data object MenuHidden : MenuItem2
