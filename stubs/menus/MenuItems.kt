// Stands in for Compose foundation's text context-menu item helper (textItem, foundation 1.9) and its item enum under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package menus

import android.content.res.Resources
import androidx.compose.foundation.text.TextContextMenuItems
import menuscope.MenuBuilder
import menuscope.MenuSession

typealias MenuItemType = TextContextMenuItems

object MenuItems {
    /** textItem(resources, item, enabled, onClick): an enabled item is added under its platform label; a disabled one is left out. */
    @JvmStatic
    fun add(menu: MenuBuilder, resources: Resources, item: TextContextMenuItems, enabled: Boolean, onClick: (MenuSession) -> Unit) {
        if (enabled) menu.item(item, resources.getString(labelId(item)), onClick)
    }

    /** The platform string each item is labelled with. */
    private fun labelId(item: TextContextMenuItems): Int = when (item) {
        TextContextMenuItems.Cut -> android.R.string.cut
        TextContextMenuItems.Copy -> android.R.string.copy
        TextContextMenuItems.Paste -> android.R.string.paste
        TextContextMenuItems.SelectAll -> android.R.string.selectAll
        TextContextMenuItems.Autofill -> android.R.string.autofill
    }
}
