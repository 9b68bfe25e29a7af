/*
 * Draws one chat message as a rounded bubble of its text, handing the Compose body and the
 * caller's Composer to runComposable.
 */
package app.message

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.MessageItem
import composebridge.runComposable
import theme.AppTheme

/** One message as a bubble: its text on the theme's surface, in compiled form. */
fun MessageBubble(item: MessageItem, modifier: Modifier, composer: Composer, changed: Int) {
    runComposable(composer) {
        // The caller's modifier goes on the surface, so size and placement apply to the whole 16
        // dp rounded bubble.
        Surface(modifier, shape = RoundedCornerShape(16.dp), color = AppTheme.colors.surface) {
            // The inner padding keeps the text 12 dp from the sides and 8 dp from the top and
            // bottom.
            Box(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                Text(item.text, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
            }
        }
    }
}
