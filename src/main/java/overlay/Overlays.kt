package overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** Overlays drawn over a list by code that passes its composer by hand. */
object Overlays {
    /**
     * A band at the foot of a list that fades into [scrimColor]: it shows that the list goes on
     * beyond what the user may pick (the settings picker's list for users without SuperGrok).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun bottomOverlay(scrimColor: Color, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Box(
            modifier.fillMaxWidth().height(48.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, scrimColor))),
        )
    }
}
