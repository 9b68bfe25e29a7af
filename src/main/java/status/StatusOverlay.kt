/*
 * Shows the latest non-null message of a StateFlow as a snackbar at the bottom of the screen,
 * recomposing whenever the flow emits a new value.
 */
package status

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/** Shows the current status message at the bottom of the screen, over everything else. */
@Composable
fun StatusOverlay(message: StateFlow<String?>) {
    val text by message.collectAsState()
    // A null message returns early, so no full-screen box is laid out at all.
    val current = text ?: return
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // The navigation bar padding keeps the snackbar above the system navigation bar.
        Snackbar(Modifier.navigationBarsPadding().padding(16.dp)) {
            Text(current)
        }
    }
}
