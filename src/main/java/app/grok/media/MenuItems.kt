package app.grok.media

/** One entry of a media options menu. */
interface MenuItem2 {
    /** The entries that the media state puts into the video's options menu. */
    companion object {
        /** The thumbs-up entry, selected when the video was rated up. */
        fun MenuHeader(isSelected: Boolean): MenuItem2 = app.grok.media.MenuHeader(isSelected)

        /** The thumbs-down entry, selected when the video was rated down. */
        fun MenuEntry(isSelected: Boolean): MenuItem2 = app.grok.media.MenuEntry(isSelected)

        /** The entry that opens the feedback submenu. */
        val MenuSubmenu: MenuItem2
            get() = app.grok.media.MenuSubmenu

        /** The divider above the video's controls. */
        val MenuDivider: MenuItem2
            get() = app.grok.media.MenuDivider
    }
}

typealias MenuOption = MenuItem2

/** The entry that opens the feedback submenu. */
data object MenuSubmenu : MenuItem2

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
