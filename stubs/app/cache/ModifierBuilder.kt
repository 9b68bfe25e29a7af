// Stands in for Compose foundation's background, border and clickable modifiers in compiled form under a renamed name.
package app.cache

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object ModifierBuilder {
    /** background(color, shape), the color packed. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** border(width, color, shape), the width in dp. */
    @JvmStatic
    fun border(modifier: Modifier, width: Int, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    /**
     * clickable(enabled, onClickLabel, role, onClick); a bit set in [mask] takes that argument's
     * default (1 enabled, 2 onClickLabel, 4 role).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Any, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role,
            onClick = onClick as () -> Unit,
        )
}
