package a0

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable

/**
 * Content of the edit dialogs' visibility: the layer that fills the screen while one of them is open;
 * a tap on it dismisses the open one (the image edit while [editImageVisible], else the edit).
 */
class H_2(
    private val editImageVisible: Boolean,
    private val onEditImageDismissed: Function0<*>,
    private val onEditDismissed: Function0<*>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            Box(Modifier.fillMaxSize().clickable {
                if (editImageVisible) onEditImageDismissed.invoke() else onEditDismissed.invoke()
            })
        }
    }
}
