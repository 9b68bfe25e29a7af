// Stands in for Material3 DropdownMenu and DropdownMenuItem in compiled form under a renamed class.
package app.lambdas2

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import composebridge.runComposable

object q {
    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
     * tonalElevation, shadowElevation, border, content); bit n of [defaults] marks parameter n as left out.
     * [offset] is a packed DpOffset (x in the high 32 bits, y in the low ones).
     */
    @JvmStatic
    fun a(
        expanded: Boolean,
        onDismissRequest: Function0<*>,
        modifier: Modifier?,
        offset: Long,
        scrollState: ScrollState?,
        properties: PopupProperties?,
        shape: Shape?,
        containerColor: Color,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Function3<ColumnScope, Composer, Int, Any?>,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun left(bit: Int) = defaults and (1 shl bit) != 0
        // The changed and changed1 masks are never read, unlike compiled Compose code, which uses
        // them to skip unchanged arguments; a null modifier, scrollState, properties or shape
        // takes its default even when its bit is clear.
        runComposable(composer!!) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { onDismissRequest.invoke() },
                modifier = if (left(2) || modifier == null) Modifier else modifier,
                offset = if (left(3)) DpOffset(0.dp, 0.dp)
                else DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
                scrollState = if (left(4) || scrollState == null) rememberScrollState() else scrollState,
                properties = if (left(5) || properties == null) PopupProperties(focusable = true) else properties,
                shape = if (left(6) || shape == null) MenuDefaults.shape else shape,
                containerColor = if (left(7)) MenuDefaults.containerColor else containerColor,
                tonalElevation = if (left(8)) MenuDefaults.TonalElevation else tonalElevation.dp,
                shadowElevation = if (left(9)) MenuDefaults.ShadowElevation else shadowElevation.dp,
                border = if (left(10)) null else border,
            ) { content.invoke(this, currentComposer, 0) }
        }
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding,
     * interactionSource); bit n of [defaults] marks parameter n as left out.
     */
    @JvmStatic
    fun b(
        text: Function2<Composer, Int, Any?>,
        onClick: Function0<*>,
        modifier: Modifier?,
        leadingIcon: Function2<Composer, Int, Any?>?,
        trailingIcon: Function2<Composer, Int, Any?>?,
        enabled: Boolean,
        colors: MenuItemColors?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        fun left(bit: Int) = defaults and (1 shl bit) != 0
        fun slot(lambda: Function2<Composer, Int, Any?>?): (@Composable () -> Unit)? =
            lambda?.let { { it.invoke(currentComposer, 0) } }
        // The changed mask is never read, and a null modifier, colors or contentPadding takes its
        // default even when its bit is clear.
        runComposable(composer!!) {
            DropdownMenuItem(
                text = slot(text)!!,
                onClick = { onClick.invoke() },
                modifier = if (left(2) || modifier == null) Modifier else modifier,
                leadingIcon = if (left(3)) null else slot(leadingIcon),
                trailingIcon = if (left(4)) null else slot(trailingIcon),
                enabled = left(5) || enabled,
                colors = if (left(6) || colors == null) MenuDefaults.itemColors() else colors,
                contentPadding = if (left(7) || contentPadding == null) MenuDefaults.DropdownMenuItemContentPadding
                else contentPadding,
                interactionSource = if (left(8)) null else interactionSource,
            )
        }
    }
}
