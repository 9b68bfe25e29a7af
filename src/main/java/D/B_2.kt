package D

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import composebridge.runComposable

/**
 * Header bodies of an expandable item over a rich-text scope, selected by [kind]. Kind 0: the
 * item's [label] with an arrow that points up while the item is expanded and down while it is
 * collapsed.
 */
class B_2(
    private val scope: Any?,
    private val isExpanded: Boolean,
    private val label: String,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> runComposable(composer as Composer) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(label)
                    Icon(if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
