/*
 * Draws an icon button's body: the icon centred above its label, the label SemiBold only while
 * selected. The caller's flags can skip the whole group.
 */
package M0

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import composebridge.runComposable

/** An icon button's content: its icon over its label, the label in bold while [selected]. */
class u_2(
    private val selected: Boolean,
    private val icon: ImageVector,
    private val label: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the caller's flags report nothing changed and the composer allows
        // skipping; otherwise the column is drawn again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        runComposable(composer) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(icon, null)
                // A null weight keeps Text's default weight, so only the selected button stands
                // out.
                Text(label, fontWeight = if (selected) FontWeight.SemiBold else null)
            }
        }
    }
}
