/*
 * A full-width row that toggles on click: the row's content, then a switch showing [checked].
 * Called in compiled-Compose form; bits 3, 4 and 5 of the defaults mask leave enabled and the two
 * colours at their defaults.
 */
package app.lambdas2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import composebridge.runComposable

object MaterialSwitch {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Switch(
        checked: Boolean,
        onClick: Function0<*>,
        modifier: Any?,
        enabled: Boolean,
        checkedColor: Long,
        uncheckedColor: Long,
        interactionSource: Any?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // A set bit in defaults overrides the argument passed in. For example, defaults = 0x18
        // forces enabled to true and sets the checked colour to Color.Unspecified, while the
        // unchecked colour still comes from uncheckedColor.
        val isEnabled = if ((defaults and 0x8) != 0) true else enabled
        // Color's constructor takes a ULong, so toULong reinterprets the packed colour bits held
        // in the Long without changing them.
        val onColor = if ((defaults and 0x10) != 0) Color.Unspecified else Color(checkedColor.toULong())
        val offColor = if ((defaults and 0x20) != 0) Color.Unspecified else Color(uncheckedColor.toULong())
        // A modifier that is not a Modifier, or is null, falls back to the empty Modifier; an
        // interaction source that is not mutable becomes null.
        val rowModifier = (modifier as? Modifier) ?: Modifier
        val source = interactionSource as? MutableInteractionSource
        runComposable(composer) {
            // The whole row is one toggle target with Role.Switch and no indication. onValueChange
            // ignores the new value and only calls onClick, so the caller decides the next checked
            // state.
            Row(
                modifier = rowModifier.toggleable(
                    value = checked,
                    interactionSource = source,
                    indication = null,
                    enabled = isEnabled,
                    role = Role.Switch,
                    onValueChange = { onClick.invoke() }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The content is invoked as a three-argument function with the RowScope, the
                // current composer and 0; if it is null or some other type, nothing is drawn
                // before the switch.
                val scope: RowScope = this
                (content as? Function3<Any?, Any?, Any?, Any?>)?.invoke(scope, currentComposer, 0)
                // With onCheckedChange set to null, the Switch itself takes no clicks, so a tap
                // anywhere reaches only the row's toggleable and is not handled twice.
                Switch(
                    checked = checked,
                    onCheckedChange = null,
                    enabled = isEnabled,
                    colors = SwitchDefaults.colors(checkedTrackColor = onColor, uncheckedTrackColor = offColor)
                )
            }
        }
    }
}
