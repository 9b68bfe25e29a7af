// Stands in for a soft keyboard visibility listener (from the window's IME insets) under a renamed name.
package keyboard

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile

/**
 * Whether the soft keyboard shows, from the IME insets of the window: emits once the keyboard has
 * first shown, then on every change.
 */
@Composable
fun keyboardVisibility(): Flow<Boolean> {
    val ime = WindowInsets.ime
    val density = LocalDensity.current
    return remember(ime, density) {
        snapshotFlow { ime.getBottom(density) > 0 }
            .distinctUntilChanged()
            .dropWhile { visible -> !visible }
    }
}
