// Stands in for material3 DropdownMenu and DropdownMenuItem as compiled-form code calls them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import composebridge.runComposable
import composeui.colorOf
import composeui.dpOf

/**
 * Only the enabled, offset, container colour and elevation bits of each defaults mask are read
 * here; any other left-out argument is recognised by its null and given the library's default, and
 * the changed masks are ignored, whereas the library reads them to skip recomposition.
 */
object Buttons {
    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource) */
    @JvmStatic fun clickableItem(
        text: Any, onClick: Any, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
        colors: MenuItemColors?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val textBody = text as (Composer, Int) -> Unit
        val leading = leadingIcon as ((Composer, Int) -> Unit)?
        val trailing = trailingIcon as ((Composer, Int) -> Unit)?
        runComposable(composer) {
            DropdownMenuItem(
                text = { textBody(currentComposer, 0) },
                onClick = onClick as () -> Unit,
                modifier = modifier ?: Modifier,
                leadingIcon = leading?.let { body -> @Composable { body(currentComposer, 0) } },
                trailingIcon = trailing?.let { body -> @Composable { body(currentComposer, 0) } },
                enabled = if ((defaults and 0x20) != 0) true else enabled,
                colors = colors ?: MenuDefaults.itemColors(),
                contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
                interactionSource = interactionSource
            )
        }
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
     *  tonalElevation, shadowElevation, border, content) */
    @JvmStatic fun dropdownMenu(
        expanded: Boolean, onDismissRequest: Any, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
        properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Any, shadowElevation: Any,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val body = content as Function3<ColumnScope, Composer, Int, Unit>
        runComposable(composer) {
            // The menu content is called with changed 0 inside the menu's column, so it gets none
            // of the caller's stability flags.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = onDismissRequest as () -> Unit,
                modifier = modifier ?: Modifier,
                offset = if ((defaults and 8) != 0) DpOffset(dpOf(0), dpOf(0)) else DpOffset(offset),
                scrollState = scrollState ?: rememberScrollState(),
                properties = properties ?: PopupProperties(focusable = true),
                shape = shape ?: MenuDefaults.shape,
                containerColor = if ((defaults and 0x80) != 0) MenuDefaults.containerColor else colorOf(containerColor),
                tonalElevation = if ((defaults and 0x100) != 0) MenuDefaults.TonalElevation else dpOf(tonalElevation),
                shadowElevation = if ((defaults and 0x200) != 0) MenuDefaults.ShadowElevation else dpOf(shadowElevation),
                border = border
            ) { body(this, currentComposer, 0) }
        }
    }
}
