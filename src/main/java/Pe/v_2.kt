/*
 * Lays out a labelled action button's body in a vertically centred row: an optional icon, an 8 dp
 * gap, then an optional label. Each part needs both its flag and a non-null value.
 */
package Pe

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonSize
import composebridge.runComposable

/** A labelled action button's content: its icon (at the size's icon size, in [tint] if given), then its label. */
class v_2(
    private val hasIcon: Boolean,
    private val hasLabel: Boolean,
    private val sizes: ButtonSize?,
    private val icon: ImageVector?,
    private val tint: Color?,
    private val label: String?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the caller's flags report no change and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        runComposable(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (hasIcon && icon != null) {
                    // With no size the icon is 20 dp. With no tint it takes LocalContentColor, so
                    // it matches the label's colour.
                    Icon(icon, null, Modifier.size((sizes?.iconSize ?: 20f).dp), tint ?: LocalContentColor.current)
                }
                // The gap follows the two flags alone and does not check whether the icon or label
                // is null.
                if (hasIcon && hasLabel) Spacer(Modifier.width(8.dp))
                if (hasLabel && label != null) Text(label)
            }
        }
    }
}
