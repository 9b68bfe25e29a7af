// The imagine screen's overlay as an AnimatedVisibility content: a scrim over the screen.
package overlaylambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composebridge.runComposable
import imagine.ImagineController

/** Kind 10: the scrim drawn over [controller]'s screen while its overlay shows. */
internal class OverlayContent(val controller: ImagineController, val kind: Int) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)))
        }
    }
}
